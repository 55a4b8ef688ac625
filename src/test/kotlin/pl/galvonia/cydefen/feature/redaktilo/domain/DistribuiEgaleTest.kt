/*
 * Checks spreading plates evenly along one axis. The lowest and highest plates stay put and only
 * the moved middle ones are returned. Null comes back when the input cannot be spread.
 */
package pl.galvonia.cydefen.feature.redaktilo.domain

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class DistribuiEgaleTest {

    private val distribui = DistribuiEgale()
    private val korpuso = malplena().kunKorpuso()

    /**
     * A shelf 18 in from the left wall, at the given height.
     */
    private fun Meblo.kunBreto(alto: Int) = kunPlato(Orientigxo.HORIZONTALA, Triopo(18, alto, 0))

    @Test
    fun `the middle plates get equal gaps and the outer ones stay`() {
        val meblo = korpuso.kunBreto(100).kunBreto(40).kun(korpuso.p(4).copy(pozicio = Triopo(0, 704, 0)))

        // Bottom ends at 18, top starts at 704: 686 - 2 * 18 = 650 free over 3 gaps, rounded
        // down on the running total: gaps 216, 217, 217.
        val movitaj = distribui(meblo, listOf(id(4), id(6), id(3), id(7)))

        // Ids may come in any order and are sorted by height: bottom #3, #7 at 40, #6 at 100, top
        // #4 at 704. So #7 lands at 18 + 216 = 234 and #6 at 234 + 18 + 217 = 469.
        assertEquals(listOf(id(7) to 234, id(6) to 469), movitaj?.map { it.id to it.pozicio.alto })
    }

    @Test
    fun `no result for fewer than three known plates, mixed axes or middles that do not fit`() {
        val meblo = korpuso.kunBreto(100)
        // 99 is unknown, which leaves only two plates.
        assertNull(distribui(meblo, listOf(id(3), id(4), id(99))))
        // #1 stands while the other two lie.
        assertNull(distribui(meblo, listOf(id(3), id(4), id(1))))
        val dikaBreto = meblo.kun(meblo.p(6).copy(dikeco = 700))
        // A 700 thick shelf cannot fit in the 684 between bottom and top.
        assertNull(distribui(dikaBreto, listOf(id(3), id(4), id(6))))
    }
}
