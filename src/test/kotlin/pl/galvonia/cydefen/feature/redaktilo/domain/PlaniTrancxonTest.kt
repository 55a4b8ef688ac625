/*
 * Checks how PlaniTrancxon lays plates onto boards. It is called with a piece of furniture and a
 * default board, and it returns one plan per material. Each plan holds the boards used, the placed
 * plates with their coordinates, and the plates that fit nowhere. The tests cover row wrapping,
 * spilling onto a second board, choosing a board per material, and grain-driven turning.
 */
package pl.galvonia.cydefen.feature.redaktilo.domain

import kotlin.test.Test
import kotlin.test.assertEquals

class PlaniTrancxonTest {

    private val plani = PlaniTrancxon()

    @Test
    fun `a full row opens the next one a kerf below`() {
        val meblo = malplena().kunKorpuso().kunKorpuso().kunKorpuso()

        val tabulo = plani(meblo, TABULO)[0].tabuloj.single()

        // Twelve plates end up four per row, with rows starting at y 0, 512 and 1024, so each new
        // row starts 512 below the previous one.
        assertEquals(mapOf(0 to 4, 512 to 4, 1024 to 4), tabulo.platoj.groupingBy { it.y }.eachCount())
        // Within the last row x steps by 604 each time, so each plate plus its gap takes 604 along
        // the board.
        assertEquals(listOf(0, 604, 1208, 1812), tabulo.platoj.filter { it.y == 1024 }.map { it.x })
    }

    @Test
    fun `a full board opens a new board`() {
        val meblo = malplena(Triopo(2000, 720, 1200)).kunPlato(Orientigxo.HORIZONTALA)
        // The copy of plate 1 becomes plate 2, and the expected result puts each on its own board
        // because one board cannot take both.
        val kun = meblo.kun(KopiiPlaton()(meblo, id(1))!!)

        val plano = plani(kun, TABULO).single()

        assertEquals(listOf(listOf(id(1)), listOf(id(2))), plano.tabuloj.map { t -> t.platoj.map { it.id } })
    }

    @Test
    fun `a plate without a catalogue material goes on the given board, others on their material's board`() {
        val malgranda = Tabulo(1500, 1100, 0)

        // An empty material string marks plates that go on the given small board, while the rest
        // stay on their catalogue material's board.
        val planoj = plani(malplena().kunKorpuso(dikeco = 16, materialo = ""), malgranda)

        val senMateriala = planoj.single { it.materialo == "" }.tabuloj.single()
        assertEquals(malgranda, senMateriala.tabulo)
        // On the 1500 by 1100 board the second row starts at y 508 and its second plate at x 600,
        // not 688 as in the first row, so each row is packed on its own.
        assertEquals(listOf(0 to 0, 688 to 0, 0 to 508, 600 to 508), senMateriala.platoj.map { it.x to it.y })
        assertEquals(TABULO, planoj.single { it.materialo == "HDF" }.tabuloj.single().tabulo)
    }

    @Test
    fun `grain decides the turn - free grain turns only when needed, horizontal never, vertical always`() {
        val fornir = Materialo("Fornir", 18, TABULO, Fibroj.VERTIKALAJ)
        val spaco = Triopo(2500, 1000, 510)
        // Each plate gets a different material, so each lands in a separate plan keyed by material
        // name.
        val meblo = malplena(spaco).copy(materialoj = MATERIALOJ + fornir)
            .kunPlato(Orientigxo.DORSA, materialo = "Biały")
            .kunPlato(Orientigxo.DORSA, materialo = "Dąb Sonoma")
            .kunPlato(Orientigxo.FLANKA, materialo = "Fornir")

        val planoj = plani(meblo, TABULO).associateBy { it.materialo }

        assertEquals(MetitaPlato(id(1), 0, 0, 2500, 1000, true), planoj.getValue("Biały").tabuloj.single().platoj.single())
        // The middle plate gets no board and is listed in neMeteblaj, while the first and third
        // are placed at the origin with the last flag set.
        assertEquals(listOf(id(2)), planoj.getValue("Dąb Sonoma").neMeteblaj)
        assertEquals(MetitaPlato(id(3), 0, 0, 510, 1000, true), planoj.getValue("Fornir").tabuloj.single().platoj.single())
    }
}
