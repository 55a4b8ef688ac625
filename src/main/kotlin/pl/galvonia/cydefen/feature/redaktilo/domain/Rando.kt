/*
 * Four values built from two flags; akso uses the lauxLongo flag to pick an axis from an
 * Orientigxo.
 */
package pl.galvonia.cydefen.feature.redaktilo.domain

enum class Rando(private val lauxLongo: Boolean, val cxeFino: Boolean) {
    LONGA_KOMENCA(lauxLongo = true, cxeFino = false),
    LONGA_FINA(lauxLongo = true, cxeFino = true),
    MALLONGA_KOMENCA(lauxLongo = false, cxeFino = false),
    MALLONGA_FINA(lauxLongo = false, cxeFino = true);

    /**
     * For example, LONGA_FINA returns aksoDeLargxo, while MALLONGA_KOMENCA returns aksoDeLongo.
     */
    fun akso(orientigxo: Orientigxo): Akso = if (lauxLongo) orientigxo.aksoDeLargxo else orientigxo.aksoDeLongo
}
