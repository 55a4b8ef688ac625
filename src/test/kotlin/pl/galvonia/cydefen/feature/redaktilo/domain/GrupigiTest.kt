/*
 * Checks making a group from selected plates. A group needs two distinct known plates of one kind
 * and takes the next group id. Its plates are removed from older groups.
 */
package pl.galvonia.cydefen.feature.redaktilo.domain

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class GrupigiTest {

    private val grupigi = Grupigi()
    private val korpuso = malplena().kunKorpuso()

    @Test
    fun `no group for fewer than two known plates or mixed lying and standing plates`() {
        // The duplicate and the unknown id leave a single plate.
        assertNull(grupigi(korpuso, listOf(id(1), id(1), id(99))))
        assertNull(grupigi(korpuso, listOf(id(1), id(3))))
    }

    @Test
    fun `regrouped plates leave their old group, which goes when fewer than two remain`() {
        val meblo = korpuso.kunPlato(Orientigxo.FLANKA, Triopo(300, 0, 0)).copy(
            grupoj = listOf(Grupo(GrupoId(1), setOf(id(1), id(2))), Grupo(GrupoId(2), setOf(id(3), id(4), id(5)))),
        )

        // Group 1 keeps only #1 and is dropped, and group 2 keeps #3 and #4. The new group takes
        // id 3, after the highest existing id.
        val grupoj = grupigi(meblo, listOf(id(2), id(5), id(6)))?.grupoj

        assertEquals(
            listOf(Grupo(GrupoId(2), setOf(id(3), id(4))), Grupo(GrupoId(3), setOf(id(2), id(5), id(6)))),
            grupoj,
        )
    }
}
