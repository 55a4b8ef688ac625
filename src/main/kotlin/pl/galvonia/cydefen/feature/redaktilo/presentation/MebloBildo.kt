package pl.galvonia.cydefen.feature.redaktilo.presentation

import androidx.compose.ui.geometry.Offset
import pl.galvonia.cydefen.feature.redaktilo.domain.Akso
import pl.galvonia.cydefen.feature.redaktilo.domain.PlatoId

/**
 * Antaŭkalkulita bildo por la desegnado: la strekoj de la spaco malantaŭ kaj
 * antaŭ la meblo, la edroj de la meblo, la mezurlinioj kaj la direktoj de la aksoj.
 */
internal data class MebloBildo(
    val malantauxajStrekojDeSpaco: List<Streko>,
    val edroj: List<Edro>,
    val edrojDeKolizioj: List<List<Offset>>,
    val antauxajStrekojDeSpaco: List<Streko>,
    val mezuroj: List<MezurLinio>,
    /** Ekrana direkto de ĉiu akso. */
    val direktojDeAksoj: Map<Akso, Offset>,
) {
    /**
     * La plato de la lasta edro, kiu enhavas [punkto]; `null` se neniu.
     */
    fun platoCxe(punkto: Offset): PlatoId? =
        edroj.lastOrNull { it.enhavas(punkto) }?.plato

    /**
     * Ĉu [punkto] estas ene de la edro: la vektoraj produtoj de ĉiuj randoj
     * kun la punkto havas la saman signon.
     */
    private fun Edro.enhavas(punkto: Offset): Boolean {
        // Each value is the cross product of an edge with the point; its sign tells which side of
        // that edge the point lies on.
        val signoj = anguloj.indices.map { i ->
            val a = anguloj[i]
            // The modulo wraps the last corner back to the first, closing the polygon.
            val b = anguloj[(i + 1) % anguloj.size]
            (b.x - a.x) * (punkto.y - a.y) - (b.y - a.y) * (punkto.x - a.x)
        }
        // Accepting either sign makes corner order irrelevant; zero counts as both, so points on
        // an edge are inside. Valid for convex polygons only.
        return signoj.all { it >= 0f } || signoj.all { it <= 0f }
    }
}
