package pl.galvonia.cydefen.feature.redaktilo.domain

/**
 * Materialo el la katalogo.
 *
 * @property nomo La montrata nomo.
 * @property dikeco La dikeco de la materialo.
 * @property tabulo La tabulo de la materialo.
 * @property fibroj La fibroj de la materialo.
 * @property koloro La koloro de la materialo, aŭ null.
 */
data class Materialo(
    val nomo: String,
    val dikeco: Int,
    val tabulo: Tabulo,
    val fibroj: Fibroj,
    val koloro: Int? = null,
)
