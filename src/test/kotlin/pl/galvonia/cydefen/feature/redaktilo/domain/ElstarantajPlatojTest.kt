/*
 * Checks which plates reach past the inner space. #6 at x 590 ends at 608, past 600, and #7 starts
 * 1 below the floor. The carcass plates lie flush with the walls and are not reported.
 */
package pl.galvonia.cydefen.feature.redaktilo.domain

import kotlin.test.Test
import kotlin.test.assertEquals

class ElstarantajPlatojTest {

    @Test
    fun `only plates reaching past the space are reported, plates flush with its walls are not`() {
        val meblo = malplena().kunKorpuso()
            .kunPlato(Orientigxo.FLANKA, Triopo(590, 0, 0))
            .kunPlato(Orientigxo.FLANKA, Triopo(300, -1, 0))

        assertEquals(setOf(id(6), id(7)), ElstarantajPlatoj()(meblo))
    }
}
