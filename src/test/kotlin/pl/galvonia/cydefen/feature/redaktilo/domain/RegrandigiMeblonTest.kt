/*
 * Checks RegrandigiMeblon, which takes furniture and a new outer space as a Triopo and returns the
 * furniture with its plates resized and moved to fit.
 */
package pl.galvonia.cydefen.feature.redaktilo.domain

import kotlin.test.Test
import kotlin.test.assertEquals

class RegrandigiMeblonTest {

    private val regrandigi = RegrandigiMeblon()
    private val korpuso = malplena().kunKorpuso()

    @Test
    fun `a taller and deeper space keeps the back behind the panels and the top on them`() {
        val meblo = regrandigi(korpuso, Triopo(600, 900, 600))

        // Growing the space to 900 high and 600 deep gives plates 1 and 2 a length of 864 and a
        // width of 598. Plate 4 gets a height of 882, and plate 5 gets a length of 900 at depth
        // 598.
        assertEquals(listOf(864 to 598, 864 to 598), listOf(meblo.p(1), meblo.p(2)).map { it.longo to it.largxo })
        assertEquals(882, meblo.p(4).pozicio.alto)
        assertEquals(900 to 598, meblo.p(5).longo to meblo.p(5).pozicio.profundo)
    }

    @Test
    fun `a shelf between the crowns keeps its relative height`() {
        // EnmetiInter places plate 6 between plates 1 and 2 with thickness 18. The asserted 441
        // lies 9 below the mapped centre, which is half that thickness.
        val kunBreto = korpuso.kun(EnmetiInter()(korpuso, id(1), id(2), 18)!!)

        // Centre 360 of the 18..702 span maps to 450 of 18..882.
        assertEquals(441, regrandigi(kunBreto, Triopo(600, 900, 510)).p(6).pozicio.alto)
    }

    @Test
    fun `when the stacks from both walls meet, the whole span is stretched`() {
        val meblo = malplena(Triopo(36, 720, 510)).kunPlato(Orientigxo.FLANKA).kunPlato(Orientigxo.FLANKA, Triopo(18, 0, 0))

        // The two plates start 18 apart in a space 36 wide, and they end up 36 apart, at 9 and 45,
        // once the width doubles to 72.
        assertEquals(listOf(9, 45), regrandigi(meblo, Triopo(72, 720, 510)).platoj.map { it.pozicio.largxo })
    }
}
