/*
 * Holds an integer triple for the three axes. It is read and replaced per axis through a list
 * indexed by the axis ordinal, and it also offers componentwise addition and subtraction and a
 * zero constant.
 */
package pl.galvonia.cydefen.feature.redaktilo.domain

/**
 * Entjera triopo laŭ la tri aksoj [Akso.LARGXO], [Akso.ALTO] kaj
 * [Akso.PROFUNDO].
 */
data class Triopo(
    val largxo: Int,
    val alto: Int,
    val profundo: Int,
) {
    private val valoroj: List<Int> get() = listOf(largxo, alto, profundo)

    /**
     * Ordinal 0 reads largxo, 1 reads alto and 2 reads profundo.
     */
    fun laux(akso: Akso): Int = valoroj[akso.ordinal]

    /**
     * Builds a new triple from a mutable copy, so the receiver stays unchanged.
     */
    fun kun(akso: Akso, valoro: Int): Triopo {
        val novaj = valoroj.toMutableList()
        novaj[akso.ordinal] = valoro
        return Triopo(novaj[0], novaj[1], novaj[2])
    }

    operator fun plus(alia: Triopo): Triopo =
        Triopo(largxo = largxo + alia.largxo, alto = alto + alia.alto, profundo = profundo + alia.profundo)

    operator fun minus(alia: Triopo): Triopo =
        Triopo(largxo = largxo - alia.largxo, alto = alto - alia.alto, profundo = profundo - alia.profundo)

    companion object {
        val NULO = Triopo(largxo = 0, alto = 0, profundo = 0)
    }
}
