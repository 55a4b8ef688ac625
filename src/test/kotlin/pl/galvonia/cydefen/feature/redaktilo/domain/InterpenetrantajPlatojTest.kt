/*
 * Checks the map from each plate to the plates it overlaps. A new side at the origin cuts into the
 * left side, bottom, top and back. Each pair appears under both plates.
 */
package pl.galvonia.cydefen.feature.redaktilo.domain

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class InterpenetrantajPlatojTest {

    @Test
    fun `each plate lists the plates it cuts into, both ways`() {
        val meblo = malplena().kunKorpuso().kunPlato(Orientigxo.FLANKA)

        // #2 at x 582 is clear of the new side, so it has no entry.
        assertEquals(
            mapOf(
                id(1) to setOf(id(6)),
                id(3) to setOf(id(6)),
                id(4) to setOf(id(6)),
                id(5) to setOf(id(6)),
                id(6) to setOf(id(1), id(3), id(4), id(5)),
            ),
            InterpenetrantajPlatoj()(meblo),
        )
    }

    @Test
    fun `touching plates are not listed`() {
        assertTrue(InterpenetrantajPlatoj()(malplena().kunKorpuso()).isEmpty())
    }
}
