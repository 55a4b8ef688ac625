/*
 * Checks the list of overlapping plate pairs. Each pair comes once, here with the lower id first,
 * along with the box where the two overlap, given as a corner and a size.
 */
package pl.galvonia.cydefen.feature.redaktilo.domain

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class KoliziojTest {

    @Test
    fun `each overlapping pair is reported once with its common box`() {
        val meblo = malplena().kunKorpuso().kunPlato(Orientigxo.FLANKA)

        val kolizioj = Kolizioj()(meblo)

        // The new side fills the 720 high, 510 deep space. It therefore meets the left side over
        // its whole 18 × 684 × 508 box and the 2 mm back from z 508.
        assertEquals(
            listOf(
                Kolizio(id(1), id(6), Kesto(Triopo(0, 18, 0), Triopo(18, 684, 508))),
                Kolizio(id(3), id(6), Kesto(Triopo(0, 0, 0), Triopo(18, 18, 508))),
                Kolizio(id(4), id(6), Kesto(Triopo(0, 702, 0), Triopo(18, 18, 508))),
                Kolizio(id(5), id(6), Kesto(Triopo(0, 0, 508), Triopo(18, 720, 2))),
            ),
            kolizioj,
        )
    }

    @Test
    fun `plates that only touch do not collide`() {
        assertTrue(Kolizioj()(malplena().kunKorpuso()).isEmpty())
    }
}
