/*
 * Contract for a list of thickness values and a Dorso.
 */
package pl.galvonia.cydefen.feature.redaktilo.domain

interface PlatoKatalogo {
    fun dikecoj(): List<Int>
    fun dorso(): Dorso
}
