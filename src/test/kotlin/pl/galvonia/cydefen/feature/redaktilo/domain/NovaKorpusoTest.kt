/*
 * Checks the plates NovaKorpuso builds for each construction and doubling choice. It compares id,
 * orientation, thickness, length, width and position, and also the names and id numbering.
 */
package pl.galvonia.cydefen.feature.redaktilo.domain

import kotlin.test.Test
import kotlin.test.assertEquals

class NovaKorpusoTest {

    /** id, orientation, thickness, length, width, position of each plate. */
    private fun Meblo.priskribo() = platoj.map { listOf(it.id.valoro, it.orientigxo, it.dikeco, it.longo, it.largxo, it.pozicio) }

    @Test
    fun `full sides with doubled parts stack layers, number their names and inset the crowns`() {
        val nomoj = KorpusoNomoj("L", "P", "G", "D", "T")
        // Doubled sides stack at x 0, 18 and at 564, 582. The crowns sit between the inner layers
        // at x 36, with length 600 − 4 × 18 = 528. With no back, the sides span the full 720 ×
        // 510.
        val meblo = malplena().kunKorpuso(Konstruo.FLANKOJ_TUTAJ, Duoblaj.CXIUJ, kunDorso = false, nomoj = nomoj)

        assertEquals(
            listOf(
                listOf(1, Orientigxo.FLANKA, 18, 720, 510, Triopo(0, 0, 0)),
                listOf(2, Orientigxo.FLANKA, 18, 720, 510, Triopo(18, 0, 0)),
                listOf(3, Orientigxo.FLANKA, 18, 720, 510, Triopo(564, 0, 0)),
                listOf(4, Orientigxo.FLANKA, 18, 720, 510, Triopo(582, 0, 0)),
                listOf(5, Orientigxo.HORIZONTALA, 18, 528, 510, Triopo(36, 0, 0)),
                listOf(6, Orientigxo.HORIZONTALA, 18, 528, 510, Triopo(36, 18, 0)),
                listOf(7, Orientigxo.HORIZONTALA, 18, 528, 510, Triopo(36, 684, 0)),
                listOf(8, Orientigxo.HORIZONTALA, 18, 528, 510, Triopo(36, 702, 0)),
            ),
            meblo.priskribo(),
        )
        // Doubled plates get 1 and 2 after their name; the bottom layers at y 0 and 18 take D and
        // the top layers take G.
        assertEquals(listOf("L 1", "L 2", "P 1", "P 2", "D 1", "D 2", "G 1", "G 2"), meblo.platoj.map { it.nomo })
    }

    @Test
    fun `with only the top covering, the sides stand on the floor and the bottom sits between them`() {
        // Every plate is 560 − 3 = 557 deep, leaving room for the back. The sides are 720 − 18 =
        // 702 long under the top, and the bottom is 600 − 2 × 18 = 564 between them. The back is
        // 720 × 600 at z 557.
        val meblo = malplena(Triopo(600, 720, 560)).kunKorpuso(Konstruo.SUPRA_KRONO_KOVRAS, dorso = Dorso(3, "HDF"))

        assertEquals(
            listOf(
                listOf(1, Orientigxo.FLANKA, 18, 702, 557, Triopo(0, 0, 0)),
                listOf(2, Orientigxo.FLANKA, 18, 702, 557, Triopo(582, 0, 0)),
                listOf(3, Orientigxo.HORIZONTALA, 18, 564, 557, Triopo(18, 0, 0)),
                listOf(4, Orientigxo.HORIZONTALA, 18, 600, 557, Triopo(0, 702, 0)),
                listOf(5, Orientigxo.DORSA, 3, 720, 600, Triopo(0, 0, 557)),
            ),
            meblo.priskribo(),
        )
    }

    @Test
    fun `a second carcass takes the ids after the first`() {
        // Each carcass has five plates with its back, so the second one gets ids 6 to 10.
        assertEquals((1..10).toList(), malplena().kunKorpuso().kunKorpuso().platoj.map { it.id.valoro })
    }
}
