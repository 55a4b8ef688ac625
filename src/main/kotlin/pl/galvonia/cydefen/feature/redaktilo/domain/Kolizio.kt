/*
 * Pairs two plates' ids, kept private, with a box; equality compares all three.
 */
package pl.galvonia.cydefen.feature.redaktilo.domain

data class Kolizio(private val unua: PlatoId, private val dua: PlatoId, val kesto: Kesto)
