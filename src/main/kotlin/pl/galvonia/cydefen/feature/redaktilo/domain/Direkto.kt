/*
 * Maps four directions to an axis and an alFino flag; none uses PROFUNDO.
 */
package pl.galvonia.cydefen.feature.redaktilo.domain

enum class Direkto(val akso: Akso, val alFino: Boolean) {
    MALDEKSTREN(Akso.LARGXO, alFino = false),
    DEKSTREN(Akso.LARGXO, alFino = true),
    SUPREN(Akso.ALTO, alFino = true),
    MALSUPREN(Akso.ALTO, alFino = false),
}
