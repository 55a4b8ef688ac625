package pl.galvonia.cydefen.feature.redaktilo.domain

/**
 * Unu ero en la listo de konservitaj projektoj.
 *
 * @property nomo La nomo de la projekto.
 * @property tempo La momento de la konservo.
 */
data class KonservitaProjekto(
    val nomo: String,
    val tempo: Long,
)
