/*
 * Holds a placed plate's id, position, length, width and a private flag.
 */
package pl.galvonia.cydefen.feature.redaktilo.domain

data class MetitaPlato(
    val id: PlatoId,
    val x: Int,
    val y: Int,
    val longo: Int,
    val largxo: Int,
    private val turnita: Boolean,
)
