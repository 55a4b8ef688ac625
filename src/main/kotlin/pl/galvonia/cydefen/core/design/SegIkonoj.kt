/*
 * Draws small vector icons into a DrawScope that the caller supplies. Every coordinate is a
 * fraction of that scope's current width and height, so each icon scales with the canvas and
 * stretches on a non-square one. Each function takes a colour and a stroke width in pixels, issues
 * its draw calls at once and keeps no state. refaro draws malfaro under a horizontal mirror, and
 * sagoAlRando draws its whole group inside a rotation about the centre.
 */
package pl.galvonia.cydefen.core.design

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.withTransform

/**
 * Vektoraj segoj per DrawScope.
 */
object SegIkonoj {

    /**
     * Rubujo — por forigo.
     */
    fun rubujo(d: DrawScope, koloro: Color, streko: Float) = with(d) {
        val w = size.width
        val h = size.height
        // Round caps and joins give the open handle and body paths rounded corners and ends rather
        // than square ones.
        val stilo = Stroke(width = streko, cap = StrokeCap.Round, join = StrokeJoin.Round)

        // The lid sits at 0.26 of the height, the same height where the handle and the body start,
        // so all three meet along it.
        drawLine(
            koloro,
            Offset(w * 0.18f, h * 0.26f),
            Offset(w * 0.82f, h * 0.26f),
            strokeWidth = streko,
            cap = StrokeCap.Round,
        )
        // Left open at the bottom so no second stroke is drawn over the lid between x 0.40 and
        // 0.60.
        val tenilo = Path().apply {
            moveTo(w * 0.40f, h * 0.26f)
            lineTo(w * 0.40f, h * 0.16f)
            lineTo(w * 0.60f, h * 0.16f)
            lineTo(w * 0.60f, h * 0.26f)
        }
        drawPath(tenilo, koloro, style = stilo)

        // The body tapers from 0.26–0.74 of the width at the top to 0.31–0.69 at the bottom; on a
        // 100×100 canvas the base runs from x 31 to 69 at y 86. Its open top is closed by the lid
        // line.
        val korpo = Path().apply {
            moveTo(w * 0.26f, h * 0.26f)
            lineTo(w * 0.31f, h * 0.86f)
            lineTo(w * 0.69f, h * 0.86f)
            lineTo(w * 0.74f, h * 0.26f)
        }
        drawPath(korpo, koloro, style = stilo)

        // The two slats lean inward by 0.01 each, as mirror images about x 0.5.
        drawLine(
            koloro,
            Offset(w * 0.43f, h * 0.40f),
            Offset(w * 0.44f, h * 0.72f),
            strokeWidth = streko,
            cap = StrokeCap.Round,
        )
        drawLine(
            koloro,
            Offset(w * 0.57f, h * 0.40f),
            Offset(w * 0.56f, h * 0.72f),
            strokeWidth = streko,
            cap = StrokeCap.Round,
        )
    }

    /** Pluso — por aldonoj. */
    fun pluso(d: DrawScope, koloro: Color, streko: Float) = with(d) {
        val w = size.width
        val h = size.height
        // Both bars run from 0.22 to 0.78 and cross at the centre.
        drawLine(
            koloro, Offset(w * 0.22f, h * 0.5f), Offset(w * 0.78f, h * 0.5f),
            strokeWidth = streko, cap = StrokeCap.Round,
        )
        drawLine(
            koloro, Offset(w * 0.5f, h * 0.22f), Offset(w * 0.5f, h * 0.78f),
            strokeWidth = streko, cap = StrokeCap.Round,
        )
    }

    /** Minuso — por forigoj. */
    fun minuso(d: DrawScope, koloro: Color, streko: Float) = with(d) {
        val w = size.width
        val h = size.height
        // Same bar as the horizontal one in pluso, so the two icons line up.
        drawLine(
            koloro, Offset(w * 0.22f, h * 0.5f), Offset(w * 0.78f, h * 0.5f),
            strokeWidth = streko, cap = StrokeCap.Round,
        )
    }

    /** Po du platoj kvaranguloj — dupliki. */
    fun kopio(d: DrawScope, koloro: Color, streko: Float) = with(d) {
        val w = size.width
        val h = size.height
        // No cap is set, so the open path ends flat. Its ends at x 0.36 and y 0.34 stop 0.02 short
        // of the front square's edges at 0.38, so the back sheet seems to pass behind it.
        val stilo = Stroke(width = streko, join = StrokeJoin.Round)

        val malantauxa = Path().apply {
            moveTo(w * 0.36f, h * 0.60f)
            lineTo(w * 0.16f, h * 0.60f)
            lineTo(w * 0.16f, h * 0.14f)
            lineTo(w * 0.62f, h * 0.14f)
            lineTo(w * 0.62f, h * 0.34f)
        }
        drawPath(malantauxa, koloro, style = stilo)
        drawRect(
            koloro,
            topLeft = Offset(w * 0.38f, h * 0.38f),
            size = Size(w * 0.46f, h * 0.48f),
            style = stilo,
        )
    }

    /** Sago kun kurlinio — malfari. */
    fun malfaro(d: DrawScope, koloro: Color, streko: Float) = with(d) {
        val w = size.width
        val h = size.height
        val stilo = Stroke(width = streko, cap = StrokeCap.Round, join = StrokeJoin.Round)

        // The arc's rectangle has its centre at (0.56, 0.58) and radius 0.18. It starts at -90°,
        // the top point (0.56, 0.40) where the straight line ends, and sweeps 180° through (0.74,
        // 0.58) to the bottom (0.56, 0.76). The final line then runs back left along y 0.76.
        val vosto = Path().apply {
            moveTo(w * 0.20f, h * 0.40f)
            lineTo(w * 0.56f, h * 0.40f)
            arcTo(Rect(w * 0.38f, h * 0.40f, w * 0.74f, h * 0.76f), -90f, 180f, false)
            lineTo(w * 0.32f, h * 0.76f)
        }
        drawPath(vosto, koloro, style = stilo)

        // The chevron's tip is the tail's start (0.20, 0.40), with arms reaching 0.14 back and
        // 0.14 up or down.
        val pinto = Path().apply {
            moveTo(w * 0.34f, h * 0.26f)
            lineTo(w * 0.20f, h * 0.40f)
            lineTo(w * 0.34f, h * 0.54f)
        }
        drawPath(pinto, koloro, style = stilo)
    }

    /** Speguluma [malfaro] — refari. */
    fun refaro(d: DrawScope, koloro: Color, streko: Float) = with(d) {
        // Mirroring about the centre keeps the icon in the same box and makes the arrow point
        // right; malfaro reads its size from the transformed scope.
        withTransform({ scale(scaleX = -1f, scaleY = 1f, pivot = center) }) {
            malfaro(this, koloro, streko)
        }
    }

    /**
     * Sago al rando.
     *
     * Turnas la tutan grupon je [turno] gradoj ĉirkaŭ la centro.
     */
    fun sagoAlRando(d: DrawScope, koloro: Color, streko: Float, turno: Float) = with(d) {
        val w = size.width
        val h = size.height

        // With turno 0 the arrow points right at the bar; 90 turns it clockwise to point down.
        withTransform({ rotate(degrees = turno, pivot = center) }) {
            drawLine(
                koloro, Offset(w * 0.82f, h * 0.24f), Offset(w * 0.82f, h * 0.76f),
                strokeWidth = streko, cap = StrokeCap.Round,
            )
            drawLine(
                koloro, Offset(w * 0.16f, h * 0.5f), Offset(w * 0.66f, h * 0.5f),
                strokeWidth = streko, cap = StrokeCap.Round,
            )
            // The tip meets the shaft end at x 0.66, leaving a 0.16 gap before the bar at 0.82.
            val pinto = Path().apply {
                moveTo(w * 0.46f, h * 0.30f)
                lineTo(w * 0.66f, h * 0.50f)
                lineTo(w * 0.46f, h * 0.70f)
            }
            drawPath(pinto, koloro, style = Stroke(width = streko, cap = StrokeCap.Round, join = StrokeJoin.Round))
        }
    }

    /** Plena vertikala rektangulo. */
    fun platoStaranta(d: DrawScope, koloro: Color, streko: Float) = with(d) {
        val w = size.width
        val h = size.height
        // With no style given, the rectangle is drawn filled.
        drawRect(
            koloro,
            topLeft = Offset(w * 0.40f, h * 0.10f),
            size = Size(w * 0.20f, h * 0.80f),
        )
    }

    /** Plena horizontala rektangulo. */
    fun platoKusxanta(d: DrawScope, koloro: Color, streko: Float) = with(d) {
        val w = size.width
        val h = size.height
        drawRect(
            koloro,
            topLeft = Offset(w * 0.10f, h * 0.40f),
            size = Size(w * 0.80f, h * 0.20f),
        )
    }

    /** Konturita rektangulo. */
    fun platoDorsa(d: DrawScope, koloro: Color, streko: Float) = with(d) {
        val w = size.width
        val h = size.height
        // A stroked outline, 0.56 wide and 0.80 tall, centred on the canvas.
        drawRect(
            koloro,
            topLeft = Offset(w * 0.22f, h * 0.10f),
            size = Size(w * 0.56f, h * 0.80f),
            style = Stroke(width = streko, join = StrokeJoin.Round),
        )
    }
}
