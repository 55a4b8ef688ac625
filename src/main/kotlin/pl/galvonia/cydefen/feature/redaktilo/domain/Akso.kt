/*
 * Names the three axes; Akso.entries iterates them in declared order.
 */
package pl.galvonia.cydefen.feature.redaktilo.domain

enum class Akso {
    LARGXO,
    ALTO,
    PROFUNDO,
}
