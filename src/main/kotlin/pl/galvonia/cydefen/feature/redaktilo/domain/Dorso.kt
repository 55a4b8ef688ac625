package pl.galvonia.cydefen.feature.redaktilo.domain

/** Dorsa plato: ĝia dikeco kaj materialo. */
data class Dorso(
    val dikeco: Int,
    val materialo: String,
)
