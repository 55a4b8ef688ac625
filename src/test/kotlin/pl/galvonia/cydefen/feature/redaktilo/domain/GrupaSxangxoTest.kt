/*
 * Checks spreading one plate's edit over its group. What changed between the old and new plate is
 * applied to each group member, and what the edit did not touch is kept. A plate outside the group
 * is simply replaced.
 */
package pl.galvonia.cydefen.feature.redaktilo.domain

import kotlin.test.Test
import kotlin.test.assertEquals

class GrupaSxangxoTest {

    private val sxangxi = GrupaSxangxo()
    private val grupo = setOf(id(1), id(2))
    private val korpuso = malplena().kunKorpuso()

    @Test
    fun `a move, a resize and an added edge reach the whole group, the move stopping at zero`() {
        val unua = korpuso.p(1)
        // Shifting 18 by −32 would give −14; both sides end at 0 instead.
        val nova = unua.copy(pozicio = unua.pozicio.kun(Akso.ALTO, -32), longo = 694, randoj = setOf(Rando.LONGA_KOMENCA))

        val meblo = sxangxi(korpuso, grupo, nova)

        for (plato in listOf(meblo.p(1), meblo.p(2))) {
            assertEquals(0, plato.pozicio.alto)
            assertEquals(694, plato.longo)
            assertEquals(setOf(Rando.LONGA_KOMENCA), plato.randoj)
        }
        // The shift is along the height only, so the right side keeps x 582.
        assertEquals(582, meblo.p(2).pozicio.largxo)
    }

    @Test
    fun `only what the edited plate changed spreads, each plate keeps its other edges, material and name`() {
        val antaux = korpuso
            .kun(korpuso.p(1).copy(nomo = "L", randoj = setOf(Rando.LONGA_KOMENCA, Rando.LONGA_FINA)))
            .kun(korpuso.p(2).copy(nomo = "P", materialo = "Grafit", randoj = setOf(Rando.LONGA_KOMENCA, Rando.MALLONGA_FINA)))
        // LONGA_KOMENCA is dropped and the thickness goes from 18 to 16; the name change must not
        // spread.
        val nova = antaux.p(1).copy(nomo = "L2", dikeco = 16, randoj = setOf(Rando.LONGA_FINA))

        val dua = sxangxi(antaux, grupo, nova).p(2)

        // #2 loses LONGA_KOMENCA and keeps MALLONGA_FINA, its name P and its material Grafit.
        assertEquals(antaux.p(2).copy(dikeco = 16, randoj = setOf(Rando.MALLONGA_FINA)), dua)
    }

    @Test
    fun `a plate outside the group changes alone`() {
        val nova = korpuso.p(3).copy(longo = 500)

        assertEquals(korpuso.kun(nova), sxangxi(korpuso, grupo, nova))
    }
}
