package pl.galvonia.cydefen.feature.redaktilo.domain

/**
 * Liveras la komencan spacon kiel triopon da mezuroj.
 */
interface KomencaSpaco {
    fun valoro(): Triopo
}
