/*
 * Draws square icon buttons and read-only icons whose glyph comes from a caller-supplied DrawScope
 * lambda, given an ink color and a stroke width in pixels. The button reads press, hover and focus
 * from one interaction source to choose its background, and dims its border and ink when disabled.
 */
package pl.galvonia.cydefen.core.design

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/**
 * Kvadrata glat-angula ikon-butono. La ikono estas desegnita per [androidx.compose.ui.graphics.drawscope.DrawScope]-
 * bibliotekvortoj, ne per Material-ikonoj.
 */
@Composable
fun SegIkonButono(
    priskribo: String,
    onKlako: () -> Unit,
    modifier: Modifier = Modifier,
    ebla: Boolean = true,
    ikono: DrawScope.(inko: Color, streko: Float) -> Unit,
) {
    val koloroj = Seg.koloroj
    // Remembered so that clickable and the three collected states share this button's own
    // interactions across recompositions.
    val fonto = remember { MutableInteractionSource() }
    val premita by fonto.collectIsPressedAsState()
    val subMuso by fonto.collectIsHoveredAsState()
    val fokusita by fonto.collectIsFocusedAsState()
    val formo = RoundedCornerShape(SegRadiusoj.meza)
    // Disabled is checked first, so a disabled button keeps the surface color even when pressed or
    // hovered; press outranks hover.
    val fono = when {
        !ebla -> koloroj.surfaco
        premita -> koloroj.neuxtralaForta
        subMuso -> koloroj.neuxtrala
        else -> koloroj.surfaco
    }

    // The default indication is turned off, so the background color is the only press and hover
    // feedback. Clipping comes before the background so that the fill stays inside the rounded
    // shape.
    Box(
        modifier = modifier
            .segFokuso(fokusita, koloroj.inko, SegRadiusoj.meza)
            .size(Seg.denseco.altoDeRegilo)
            .clip(formo)
            .background(fono)
            .border(
                width = if (ebla) SegInterspacoj.konturo else SegInterspacoj.maldikaLinio,
                color = if (ebla) koloroj.inko else koloroj.limlinio,
                shape = formo,
            )
            .clickable(
                interactionSource = fonto,
                indication = null,
                enabled = ebla,
                role = Role.Button,
                onClick = onKlako,
            )
            .semantics { contentDescription = priskribo },
        contentAlignment = Alignment.Center,
    ) {
        // Disabled ink switches to the secondary color, matching the thinner, limit-line border.
        val inko = if (ebla) koloroj.inko else koloroj.duaranga
        Canvas(modifier = Modifier.size(GRANDO_DE_IKONO)) {
            // The border-width token is converted to pixels in this canvas's density, so the icon
            // strokes match the enabled border's thickness.
            ikono(inko, SegInterspacoj.konturo.toPx())
        }
    }
}

/**
 * Nur-legi ikono (ne klakebla), kun priskribo por ekranleganto.
 */
@Composable
fun SegIkono(
    priskribo: String,
    modifier: Modifier = Modifier,
    ikono: DrawScope.(inko: Color, streko: Float) -> Unit,
) {
    // The read-only icon always uses the primary ink and has no disabled state.
    val koloro = Seg.koloroj.inko
    Canvas(
        modifier = modifier
            .size(GRANDO_DE_IKONO)
            .semantics { contentDescription = priskribo },
    ) {
        ikono(koloro, SegInterspacoj.konturo.toPx())
    }
}

/**
 * Shared canvas size, centered inside the larger control-height box of the button.
 */
private val GRANDO_DE_IKONO = 24.dp
