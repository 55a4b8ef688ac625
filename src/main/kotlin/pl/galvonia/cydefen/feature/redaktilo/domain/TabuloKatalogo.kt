/*
 * Contract that supplies one Tabulo value.
 */
package pl.galvonia.cydefen.feature.redaktilo.domain

interface TabuloKatalogo {
    fun tabulo(): Tabulo
}
