/*
 * Checks making a plate in the gap between two facing plates, and that null comes back when the
 * two cross, touch or do not face each other.
 */
package pl.galvonia.cydefen.feature.redaktilo.domain

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class EnmetiInterTest {

    private val enmeti = EnmetiInter()
    private val korpuso = malplena().kunKorpuso()

    @Test
    fun `between the crowns a standing divider is made, since a shelf cannot lie across its own axis`() {
        val dividilo = enmeti(korpuso, id(3), id(4), 18)

        // The gap between bottom and top is 702 − 18 = 684 high. The divider is centred at (600 −
        // 18) / 2 = 291 and takes the next id, 6.
        assertEquals(Plato(id(6), 18, 684, 508, Orientigxo.FLANKA, Triopo(291, 18, 0)), dividilo)
    }

    @Test
    fun `no plate for crossing, touching or not facing plates`() {
        assertNull(enmeti(korpuso, id(1), id(3), 18))
        // The new side at x 18 touches #1.
        assertNull(enmeti(korpuso.kunPlato(Orientigxo.FLANKA, Triopo(18, 18, 0)), id(1), id(6), 18))
        // At y 800 the new side lies above #1's height, so the two do not face each other.
        assertNull(enmeti(korpuso.kunPlato(Orientigxo.FLANKA, Triopo(300, 800, 0)), id(1), id(6), 18))
    }
}
