/*
 * Draws a segmented single-choice selector as a wrapping row of options. Each option is compared
 * to the chosen value with equality and drawn as a rounded, bordered box. SegElekto owns the list
 * and the callback. Opcio only draws one option and reports clicks through a remembered lambda
 * that carries its own option value. Focus is tracked through one interaction source, shared by
 * the selectable modifier and the focus ring.
 */
package pl.galvonia.cydefen.core.design

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle

/**
 * Segmentita elektilo — serio da reciproke ekskluzivaj opcioj.
 * Neelektita opcio havas fonon `surfaco` kaj tekston `inko`; elektita opcio havas fonon
 * `inko` kaj tekston `surfaco`.
 */
@Composable
fun <T> SegElekto(
    opcioj: List<T>,
    elektita: T,
    onElekto: (T) -> Unit,
    etikedo: @Composable (T) -> String,
    modifier: Modifier = Modifier,
    stilo: TextStyle = Seg.tiparo.teksto,
) {
    // selectableGroup, together with the RadioButton role below, lets accessibility services treat
    // the options as one choice set; equal spacing applies between items and between wrapped
    // lines.
    FlowRow(
        modifier = modifier.selectableGroup(),
        horizontalArrangement = Arrangement.spacedBy(SegInterspacoj.sm),
        verticalArrangement = Arrangement.spacedBy(SegInterspacoj.sm),
    ) {
        // Selection uses ==, so every option equal to elektita shows as selected, and none does if
        // nothing matches. Keying remember on onElekto and opcio keeps each click lambda stable
        // across recompositions until one of them changes.
        opcioj.forEach { opcio ->
            Opcio(
                teksto = etikedo(opcio),
                elektita = opcio == elektita,
                stilo = stilo,
                onKlako = remember(onElekto, opcio) { { onElekto(opcio) } },
            )
        }
    }
}

@Composable
private fun Opcio(
    teksto: String,
    elektita: Boolean,
    stilo: TextStyle,
    onKlako: () -> Unit,
) {
    val koloroj = Seg.koloroj
    // Remembered so the same source survives recomposition; selectable emits focus events into it,
    // which the next line turns into state.
    val fonto = remember { MutableInteractionSource() }
    val fokusita by fonto.collectIsFocusedAsState()
    // segFokuso ricevas la radiuson, ne la formon.
    val formo = RoundedCornerShape(SegRadiusoj.eta)
    // Order matters: clip comes before background so the fill follows the rounded corners, and
    // padding comes last so it sits inside the clickable, bordered area.
    Box(
        modifier = Modifier
            .segFokuso(fokusita = fokusita, koloro = koloroj.inko, formo = SegRadiusoj.eta)
            // Alto de regilo laŭ la denseco.
            .height(Seg.denseco.altoDeRegilo)
            .clip(formo)
            .background(if (elektita) koloroj.inko else koloroj.surfaco)
            // La konturo donas al la opcio formon en la neelektita stato.
            .border(SegInterspacoj.konturo, koloroj.inko, formo)
            .selectable(
                selected = elektita,
                interactionSource = fonto,
                indication = null,
                role = Role.RadioButton,
                onClick = onKlako,
            )
            .padding(horizontal = SegInterspacoj.md),
        contentAlignment = Alignment.Center,
    ) {
        // Uses the same elektita test as the background, so text and fill colors always swap
        // together.
        SegTeksto(
            teksto = teksto,
            stilo = stilo,
            koloro = if (elektita) koloroj.surfaco else koloroj.inko,
        )
    }
}
