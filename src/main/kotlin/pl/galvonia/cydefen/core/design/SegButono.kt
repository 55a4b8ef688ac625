/*
 * Draws a clickable button whose background, text colour and border come from its enabled and
 * primary flags and from the press, hover and focus states of one shared interaction source. That
 * source is also handed to clickable, so the collected states follow real pointer and keyboard
 * input. Focus drives the segFokuso outline. Disabled buttons ignore clicks and get a thinner
 * border in the divider colour.
 */
package pl.galvonia.cydefen.core.design

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle

/**
 * Butono, ĉefa aŭ neŭtrala. La fono kaj la koloroj sekvas la staton:
 * premita, sub muso, fokusita aŭ malebligita.
 */
@Composable
fun SegButono(
    teksto: String,
    onKlako: () -> Unit,
    modifier: Modifier = Modifier,
    cxefa: Boolean = false,
    ebla: Boolean = true,
    stilo: TextStyle = Seg.tiparo.etikedo,
) {
    val koloroj = Seg.koloroj
    // remember keeps one interaction source across recompositions; a fresh one each time would
    // lose the press and hover state.
    val fonto = remember { MutableInteractionSource() }
    val premita = fonto.collectIsPressedAsState()
    val subMuso = fonto.collectIsHoveredAsState()
    val fokusita = fonto.collectIsFocusedAsState()

    val formo = RoundedCornerShape(SegRadiusoj.meza)
    // Branch order matters: disabled wins over everything, then primary. A hovered primary button
    // stays cxefa, because hover is only checked for neutral buttons.
    val fono = when {
        !ebla -> koloroj.surfaco
        cxefa && premita.value -> koloroj.cxefaForta
        cxefa -> koloroj.cxefa
        premita.value -> koloroj.neuxtralaForta
        subMuso.value -> koloroj.neuxtrala
        else -> koloroj.surfaco
    }
    val tekstoKoloro = when {
        !ebla -> koloroj.duaranga
        cxefa -> koloroj.surCxefa
        else -> koloroj.inko
    }

    // clip comes before background and border so both follow the rounded shape; padding comes
    // after clickable, so the click area still covers the full width.
    Box(
        modifier = modifier
            .segFokuso(fokusita.value, koloroj.inko, SegRadiusoj.meza)
            .height(Seg.denseco.altoDeRegilo)
            .clip(formo)
            .background(fono)
            .border(
                width = if (ebla) SegInterspacoj.konturo else SegInterspacoj.maldikaLinio,
                color = if (ebla) koloroj.inko else koloroj.limlinio,
                shape = formo,
            )
            .clickable(
                interactionSource = fonto,
                indication = null, // La fono jam montras la premitan staton
                enabled = ebla,
                role = Role.Button,
                onClick = onKlako,
            )
            .padding(horizontal = SegInterspacoj.lg),
        contentAlignment = Alignment.CenterStart,
    ) {
        SegTeksto(
            teksto = teksto,
            stilo = stilo,
            koloro = tekstoKoloro,
        )
    }
}
