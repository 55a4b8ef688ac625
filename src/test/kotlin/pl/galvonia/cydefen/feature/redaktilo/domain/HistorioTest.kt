/*
 * Checks the undo history. Undo and redo stop at the ends, and a new value after an undo drops the
 * redo steps. A value equal to the current one is not recorded.
 */
package pl.galvonia.cydefen.feature.redaktilo.domain

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse

class HistorioTest {

    @Test
    fun `undo walks back and redo forward again`() {
        val malfarita = Historio(1).kun(2).kun(3).malfarita().malfarita()

        assertEquals(1, malfarita.nuna)
        // Undo at the first value stays there, and redo past the last value stays on 3.
        assertEquals(1, malfarita.malfarita().nuna)
        assertEquals(2, malfarita.refarita().nuna)
        assertEquals(3, malfarita.refarita().refarita().refarita().nuna)
    }

    @Test
    fun `a new value after undo leaves nothing to redo`() {
        val h = Historio(1).kun(2).malfarita().kun(5)

        assertFalse(h.refarebla)
        assertEquals(5, h.refarita().nuna)
        // The 2 was dropped, so undo goes straight back to 1.
        assertEquals(1, h.malfarita().nuna)
    }

    @Test
    fun `an equal value adds no step`() {
        assertFalse(Historio(1).kun(1).malfarebla)
    }
}
