/*
 * Draws a warning sign on a square canvas: a filled triangle in the given colour, with an
 * exclamation mark drawn over it in the theme's surface colour. All coordinates are fractions of
 * the canvas size, so the shape keeps its proportions at any size.
 */
package pl.galvonia.cydefen.core.design

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * Side of the square canvas the sign is drawn in.
 */
private val GRANDO_DE_SIGNO = 20.dp

/**
 * Avertosigno: plena triangulo en la koloro [marko] kun "!" en la surfaca koloro.
 */
@Composable
fun SegAvertoSigno(marko: Color, modifier: Modifier = Modifier) {
    val fono = Seg.koloroj.surfaco
    Canvas(modifier = modifier.size(GRANDO_DE_SIGNO)) {
        val w = size.width
        val h = size.height
        val streko = SegInterspacoj.konturo.toPx()
        val triangulo = Path().apply {
            // The apex is at the top centre and the base at 88% of the height, which leaves room
            // for the rounded stroke outside the path; at 20 dp the base runs from 1.2 dp to 18.8
            // dp.
            moveTo(w * 0.50f, h * 0.10f)
            lineTo(w * 0.94f, h * 0.88f)
            lineTo(w * 0.06f, h * 0.88f)
            close()
        }
        drawPath(triangulo, marko)
        // The same path stroked with round joins softens the three corners.
        drawPath(triangulo, marko, style = Stroke(width = streko, join = StrokeJoin.Round))
        // The bar and the dot use the surface colour, so they read as holes in the triangle. The
        // dot's radius is 0.6 of the stroke width, so it stays in proportion to the bar.
        drawLine(
            fono, Offset(w * 0.50f, h * 0.40f), Offset(w * 0.50f, h * 0.60f),
            strokeWidth = streko, cap = StrokeCap.Round,
        )
        drawCircle(fono, radius = streko * 0.6f, center = Offset(w * 0.50f, h * 0.74f))
    }
}
