/*
 * Holds a part's thickness, length, width, orientation and position; its size and box are derived
 * from these.
 */
package pl.galvonia.cydefen.feature.redaktilo.domain

data class Plato(
    val id: PlatoId,
    val dikeco: Int,
    val longo: Int,
    val largxo: Int,
    val orientigxo: Orientigxo,
    /** Minimuma angulo de la kesto. */
    val pozicio: Triopo,
    val nomo: String = "",
    val materialo: String = "",
    val randoj: Set<Rando> = emptySet(),
) {
    /**
     * Recomputed on each access: starting from Triopo.NULO, each dimension is placed on the axis
     * the orientation assigns to it.
     */
    val grando: Triopo get() = Triopo.NULO
        .kun(orientigxo.aksoDeDikeco, dikeco)
        .kun(orientigxo.aksoDeLongo, longo)
        .kun(orientigxo.aksoDeLargxo, largxo)

    val kesto: Kesto get() = Kesto(pozicio, grando)
}
