/*
 * Checks the project text format. skribi followed by legi must give back an equal Meblo. legi
 * returns null without the serrator-laminaris header at version 3 or without a valid spaco line. A
 * single bad plate line is dropped on its own instead of failing the whole read.
 */
package pl.galvonia.cydefen.feature.redaktilo.data

import pl.galvonia.cydefen.feature.redaktilo.domain.Fibroj
import pl.galvonia.cydefen.feature.redaktilo.domain.Grupo
import pl.galvonia.cydefen.feature.redaktilo.domain.GrupoId
import pl.galvonia.cydefen.feature.redaktilo.domain.Materialo
import pl.galvonia.cydefen.feature.redaktilo.domain.Meblo
import pl.galvonia.cydefen.feature.redaktilo.domain.Orientigxo
import pl.galvonia.cydefen.feature.redaktilo.domain.Plato
import pl.galvonia.cydefen.feature.redaktilo.domain.PlatoId
import pl.galvonia.cydefen.feature.redaktilo.domain.Rando
import pl.galvonia.cydefen.feature.redaktilo.domain.Tabulo
import pl.galvonia.cydefen.feature.redaktilo.domain.Triopo
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class ProjektoFormatoTest {

    private val formato = ProjektoFormato()

    /**
     * The data is chosen to stress the written form. Names and materials hold tabs, newlines,
     * carriage returns and backslashes. Plate ids skip 3, one plate has every edge and another has
     * negative coordinates. The group name mixes a backslash with a newline.
     */
    private val meblo = Meblo(
        spaco = Triopo(600, 720, 510),
        platoj = listOf(
            Plato(PlatoId(1), 18, 684, 508, Orientigxo.FLANKA, Triopo(0, 18, 0), "a\tb\nc\rd", "Biały\\", setOf(Rando.LONGA_KOMENCA, Rando.MALLONGA_FINA)),
            Plato(PlatoId(2), 18, 684, 508, Orientigxo.HORIZONTALA, Triopo(-5, 0, -1), "\\t\\", "Dąb\tSonoma", Rando.entries.toSet()),
            Plato(PlatoId(4), 2, 720, 600, Orientigxo.DORSA, Triopo(0, 0, 508)),
        ),
        materialoj = EnkonstruitaMaterialoKatalogo().materialoj() + listOf(
            Materialo("Biały\\", 18, Tabulo(2440, 1220, 3), Fibroj.VERTIKALAJ, 0),
            Materialo("Dąb\tSonoma", 18, Tabulo(2800, 2070, 4), Fibroj.HORIZONTALAJ),
        ),
        grupoj = listOf(Grupo(GrupoId(3), setOf(PlatoId(1), PlatoId(4)), "x\\\ny")),
    )

    @Test
    fun `what is written reads back equal, whatever the names hold`() {
        assertEquals(meblo, formato.legi(formato.skribi(meblo)))
    }

    @Test
    fun `a text with another header or a newer version is not a project`() {
        val teksto = formato.skribi(meblo)
        // Everything after the header line.
        val korpo = teksto.substringAfter('\n')

        assertNull(formato.legi("alia-formato\t3\n$korpo"))
        assertNull(formato.legi("serrator-laminaris\t4\n$korpo"))
        assertNull(formato.legi(korpo))
    }

    @Test
    fun `a text without a valid space is not a project`() {
        // The spaco line has only two numbers.
        assertNull(formato.legi("serrator-laminaris\t3\nspaco\t600\t720\n"))
    }

    @Test
    fun `a bad line is dropped alone, and a group left with one plate goes with it`() {
        // Plate 4's thickness becomes du, so only that line fails to parse.
        val teksto = formato.skribi(meblo).replace("plato\t4\t2\t", "plato\t4\tdu\t")

        val legita = formato.legi(teksto)

        // Group 3 held plates 1 and 4; with 4 gone only one plate remains, so the group is dropped
        // too.
        assertEquals(meblo.copy(platoj = meblo.platoj.take(2), grupoj = emptyList()), legita)
    }
}
