/*
 * Checks that pushing plates towards a side moves the selection as one block, keeping their
 * spacing. An empty list stays empty.
 */
package pl.galvonia.cydefen.feature.redaktilo.domain

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class AlsxovoTest {

    private val alsxovi = Alsxovo()
    private val korpuso = malplena().kunKorpuso()

    @Test
    fun `several plates move as one block towards the start`() {
        val platoj = listOf(korpuso.p(1).copy(pozicio = Triopo(40, 18, 0)), korpuso.p(2).copy(pozicio = Triopo(560, 18, 0)))

        val movitaj = alsxovi(SPACO, platoj, Direkto.MALDEKSTREN)

        // The block shifts by the nearest plate's 40 mm: 40 becomes 0 and 560 becomes 520, while
        // the height stays 18.
        assertEquals(listOf(0, 520), movitaj.map { it.pozicio.largxo })
        assertEquals(listOf(18, 18), movitaj.map { it.pozicio.alto })
    }

    @Test
    fun `no plates gives no plates`() {
        assertTrue(alsxovi(SPACO, emptyList(), Direkto.MALSUPREN).isEmpty())
    }
}
