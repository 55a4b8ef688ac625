/*
 * Checks the distances from one plate to the nearest plates facing it along its axis. A gap gives
 * a Distanco with the two middle points of the shared face and the gap size. Touching or unknown
 * plates give none.
 */
package pl.galvonia.cydefen.feature.redaktilo.domain

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class DistancojInterPlatojTest {

    private val distancoj = DistancojInterPlatoj()
    private val korpuso = malplena().kunKorpuso()

    @Test
    fun `a side measures to the facing side through the middle of their common face, touching plates give nothing`() {
        // The sides are 18 thick at x 0 and 582, so the gap is 582 − 18 = 564. It is measured at y
        // 18 + 684 / 2 = 360 and z 508 / 2 = 254.
        assertEquals(
            listOf(Distanco(Akso.LARGXO, Triopo(18, 360, 254), Triopo(582, 360, 254), 564)),
            distancoj(korpuso, id(1)),
        )
    }

    @Test
    fun `a plate between two others measures both ways, the gap towards the end first`() {
        val meblo = malplena().kunPlato(Orientigxo.FLANKA)
            .kunPlato(Orientigxo.FLANKA, Triopo(300, 0, 0))
            .kunPlato(Orientigxo.FLANKA, Triopo(500, 0, 0))

        // Plate 2 spans 300 to 318: the gap towards the end is 500 − 318 = 182, then towards the
        // start it is 300 − 18 = 282.
        assertEquals(listOf(182, 282), distancoj(meblo, id(2)).map { it.valoro })
    }

    @Test
    fun `a touching neighbour hides farther plates`() {
        // The sides stand on the bottom, so the top behind them is not measured.
        assertTrue(distancoj(korpuso, id(3)).isEmpty())
    }

    @Test
    fun `an unknown plate has no distances`() {
        assertTrue(distancoj(korpuso, id(99)).isEmpty())
    }
}
