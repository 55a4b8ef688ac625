/*
 * Adds a focus ring as a draw modifier. The content is drawn first and, only while focused, a
 * rounded outline is stroked outside the bounds. The ring is drawn outside the layout bounds, so
 * it takes no space and never moves neighbouring controls.
 */
package pl.galvonia.cydefen.core.design

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

/**
 * Fokus-ringo: konturo je [SegInterspacoj.fokusaDistanco] ekster la randoj, kun la radiuso
 * [formo] de la regilo plus la distanco. Nur kiam [fokusita].
 */
fun Modifier.segFokuso(fokusita: Boolean, koloro: Color, formo: Dp): Modifier = drawWithContent {
    // Content is drawn first, so the ring lies over anything the control draws.
    drawContent()
    if (fokusita) {
        val largxo = SegInterspacoj.konturo.toPx()
        // The stroke is centred on its path, so the path lies half a stroke further out and the
        // inner edge of the ring keeps exactly fokusaDistanco from the bounds.
        val distanco = SegInterspacoj.fokusaDistanco.toPx() + largxo / 2
        // The corner radius grows by the same distance as the offset, which keeps the ring
        // concentric with the control's rounded corners. For example, a control radius of r px
        // becomes r plus distanco px.
        drawRoundRect(
            color = koloro,
            topLeft = Offset(-distanco, -distanco),
            size = Size(size.width + 2 * distanco, size.height + 2 * distanco),
            cornerRadius = CornerRadius(formo.toPx() + distanco),
            style = Stroke(width = largxo),
        )
    }
}
