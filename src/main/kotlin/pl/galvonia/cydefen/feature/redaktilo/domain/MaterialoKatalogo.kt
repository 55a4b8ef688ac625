package pl.galvonia.cydefen.feature.redaktilo.domain

/**
 * La katalogo de materialoj kaj koloroj.
 */
interface MaterialoKatalogo {
    fun materialoj(): List<Materialo>

    /**
     * Colors are plain Int values, the same type as Materialo.koloro.
     */
    fun koloroj(): List<Int>
}
