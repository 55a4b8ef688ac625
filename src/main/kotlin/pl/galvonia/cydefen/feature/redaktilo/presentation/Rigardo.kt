package pl.galvonia.cydefen.feature.redaktilo.presentation

/**
 * La rigardo: azimuto, klino kaj [zomo]. La klino restas inter -80 kaj 80,
 * la zomo inter 0.5 kaj 4.
 */
data class Rigardo(
    val azimuto: Float,
    val klino: Float,
    val zomo: Float = 1f,
) {
    /**
     * The azimuth is never wrapped, so it can grow past 360.
     */
    fun turnita(deltaAzimuto: Float, deltaKlino: Float): Rigardo = copy(
        azimuto = azimuto + deltaAzimuto,
        klino = (klino + deltaKlino).coerceIn(-80f, 80f),
    )
    /**
     * zomo 1 times faktoro 0.25 gives 0.25, stored as 0.5.
     */
    fun zomita(faktoro: Float): Rigardo = copy(zomo = (zomo * faktoro).coerceIn(0.5f, 4f))

    companion object {
        val KOMENCA = Rigardo(azimuto = 30f, klino = 22f)
    }
}
