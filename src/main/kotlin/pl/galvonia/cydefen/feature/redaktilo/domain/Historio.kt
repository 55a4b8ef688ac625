package pl.galvonia.cydefen.feature.redaktilo.domain

/**
 * Malfara/refara historio de iu valoro: la nuna valoro, la antaŭaj (pasinteco) kaj la
 * malfaritaj (estonteco).
 */
data class Historio<T>(
    val nuna: T,
    private val pasinteco: List<T> = emptyList(),
    private val estonteco: List<T> = emptyList(),
) {
    val malfarebla: Boolean get() = pasinteco.isNotEmpty()
    val refarebla: Boolean get() = estonteco.isNotEmpty()

    /** Nova ŝtupo. Ŝanĝo post malfaro forigas la estontecon. */
    fun kun(nova: T): Historio<T> {
        // An equal value adds no step, so undo never returns an identical state.
        if (nova == nuna) return this
        return Historio(nova, pasinteco + nuna, emptyList())
    }

    fun malfarita(): Historio<T> {
        if (!malfarebla) return this
        // Example: past [a, b], current c, future [d] gives current b, past [a], future [c, d].
        return Historio(pasinteco.last(), pasinteco.dropLast(1), listOf(nuna) + estonteco)
    }

    fun refarita(): Historio<T> {
        if (!refarebla) return this
        return Historio(estonteco.first(), pasinteco + nuna, estonteco.drop(1))
    }
}
