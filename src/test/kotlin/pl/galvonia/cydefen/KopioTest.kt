/*
 * Checks copying and deleting plates through row icons, panel buttons and shortcuts, comparing the
 * ids of all plates after each step.
 */
@file:OptIn(ExperimentalTestApi::class)

package pl.galvonia.cydefen

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.ExperimentalTestApi
import kotlin.test.Test
import kotlin.test.assertEquals
import pl.galvonia.cydefen.feature.redaktilo.domain.PlatoId
import pl.galvonia.cydefen.feature.redaktilo.domain.Triopo

class KopioTest {
    private fun Redaktilo.ids() = stato.meblo.platoj.map { it.id.valoro }

    @Test
    fun `row icons, panel buttons, Ctrl+D and Delete copy and delete plates, Delete with nothing selected does nothing`() = kunRedaktilo {
        korpuso("18")
        // The copy gets id 6, the next after the five carcass plates, and sits 18 further along x
        // than its source. Copying it again gives id 7 at x = 36.
        alklaki("Kopiuj płytę „Bok L”", priskribo = true)
        assertEquals(6, stato.elektita?.valoro)
        assertEquals(Triopo(18, 18, 0), stato.elektitaPlato?.pozicio)
        klavi(Key.D, listOf(Key.CtrlLeft))
        atendi { it.elektita == PlatoId(7) }
        assertEquals(Triopo(36, 18, 0), stato.elektitaPlato?.pozicio)
        klavi(Key.Delete)
        atendi { it.meblo.platoj.size == 6 && it.elektitaj.isEmpty() }
        // Delete with nothing selected must leave the plates unchanged; the id list below confirms
        // this, since copying Wieniec G then yields id 7.
        klavi(Key.Delete)
        alklaki("Wieniec G")
        alklaki("Kopiuj tę płytę")
        assertEquals(listOf(1, 2, 3, 4, 5, 6, 7), ids())
        alklaki("Usuń płytę")
        // "Usuń płytę" removes the selected copy 7, and the row icon removes Bok P, id 2.
        alklaki("Usuń z projektu „Bok P”", priskribo = true)
        assertEquals(listOf(1, 3, 4, 5, 6), ids())
    }
}
