package pl.galvonia.cydefen.feature.redaktilo.presentation

import androidx.compose.ui.geometry.Offset
import pl.galvonia.cydefen.feature.redaktilo.domain.Akso
import pl.galvonia.cydefen.feature.redaktilo.domain.Triopo
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Turnas la spacon (azimuto/klino) kaj projekcias ĝin al la ekrano. Konstruita
 * unufoje kaj reuzata por projekcii ĉiun punkton.
 */
internal class Projekcio(
    rigardo: Rigardo,
    spaco: Triopo,
    largxo: Float,
    alto: Float,
) {
    /**
     * Trigonometry is computed once here because every projected point reuses it.
     */
    private val sinA = sin(radianoj(rigardo.azimuto))
    private val cosA = cos(radianoj(rigardo.azimuto))
    private val sinK = sin(radianoj(rigardo.klino))
    private val cosK = cos(radianoj(rigardo.klino))

    private val centroX = spaco.largxo / 2f
    private val centroY = spaco.alto / 2f
    private val centroZ = spaco.profundo / 2f

    private val mezo = Offset(largxo / 2f, alto / 2f)

    // Skalo tiel ke la duono de la diagonalo de la spaco konvenas en
    // 0.86 × min(larĝo, alto)/2, multiplikita per la zomo.
    private val skalo: Float = run {
        // Example: a 200×100×50 space gives radius √13125 ≈ 114.6; on an 800×600 screen the base
        // scale is 300 × 0.86 / 114.6 ≈ 2.25.
        val radiuso = sqrt(
            centroX * centroX + centroY * centroY + centroZ * centroZ
        )
        val baza = if (radiuso > 0f) {
            (minOf(largxo, alto) / 2f) * 0.86f / radiuso
        } else {
            // A zero-size space would divide by zero, so scale 1 is used instead.
            1f
        }
        baza * rigardo.zomo
    }

    /** Surekrana projekcio de la absoluta spaco-punkto (centrigita kaj turnita). */
    fun surEkrano(x: Float, y: Float, z: Float): Offset {
        val dx = x - centroX
        val dy = y - centroY
        val dz = z - centroZ
        // turno laŭ la azimuto
        val du = dx * cosA + dz * sinA
        val dw = -dx * sinA + dz * cosA
        // klino
        val dv = dy * cosK + dw * sinK
        // Screen y grows downward, so dv is subtracted to draw space "up" upward.
        return Offset(mezo.x + du * skalo, mezo.y - dv * skalo)
    }

    /**
     * Profundo de la direkto de [akso], laŭ la sama turnado kiel [surEkrano].
     */
    fun profundoDeAkso(akso: Akso): Float = profundo(
        if (akso == Akso.LARGXO) 1f else 0f,
        if (akso == Akso.ALTO) 1f else 0f,
        if (akso == Akso.PROFUNDO) 1f else 0f,
    )

    /** Profundo de absoluta spaco-punkto; vidu [profundoDeAkso]. */
    fun profundoDePunkto(x: Float, y: Float, z: Float): Float =
        profundo(x - centroX, y - centroY, z - centroZ)

    private fun profundo(dx: Float, dy: Float, dz: Float): Float {
        // Must match the rotation in surEkrano, or depths will disagree with the drawn positions.
        val dw = -dx * sinA + dz * cosA
        // This is the tilted component perpendicular to dv, i.e. the axis hidden by the
        // projection.
        return -dy * sinK + dw * cosK
    }

    private fun radianoj(gradoj: Float): Float = (gradoj * PI / 180.0).toFloat()
}
