/*
 * Checks saving end to end. Ctrl+S opens the save dialog, and a blank name keeps the save button
 * disabled. The name " a:b " is saved as a_b.serrator. Loading the listed project restores the
 * saved furniture exactly.
 */
@file:OptIn(ExperimentalTestApi::class)

package pl.galvonia.cydefen

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.*
import java.io.File
import pl.galvonia.cydefen.feature.redaktilo.presentation.Dialogo
import pl.galvonia.cydefen.feature.redaktilo.presentation.Konservo
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class KonservoTest {
    @Test
    fun `saving asks for a name until it is not blank, lists the project and reopens the same furniture`() = kunRedaktilo {
        korpuso("Biały (18)")
        ui.onRoot().performKeyInput { keyDown(Key.CtrlLeft); pressKey(Key.S); keyUp(Key.CtrlLeft) }
        atendi { it.dialogo == Dialogo.KONSERVO }
        // The name field is the only text field inside a popup; the same node is used again when
        // the dialog reopens.
        val nomo = ui.onNode(hasSetTextAction() and hasAnyAncestor(isPopup()))
        nomo.performTextReplacement("  ")
        atendi { it.projektoNomo == "  " }
        ui.onNodeWithText("Zapisz").assertIsNotEnabled()
        ui.onNodeWithText("Anuluj").performClick()
        atendi { it.dialogo == null }
        // A name of spaces still counts as none: menu Zapisz asks again instead of saving nothing.
        ui.onNodeWithText("Menu").performClick()
        aperu("Zapisz").performClick()
        atendi { it.dialogo == Dialogo.KONSERVO }
        // Surrounding spaces are trimmed and the colon is replaced by an underscore, which gives
        // the file a_b.serrator checked below.
        nomo.performTextReplacement(" a:b ")
        atendi { it.projektoNomo == " a:b " }
        ui.onNodeWithText("Zapisz").performClick()
        atendi { it.konservo == Konservo.KONSERVITA && it.dialogo == null }
        assertTrue(File(dosierujo, "a_b.serrator").isFile)

        val konservita = stato.meblo
        // Undoing the carcass empties the furniture, so the load below has to bring the plates
        // back.
        ui.onNodeWithContentDescription("Cofnij").performClick()
        atendi { it.meblo.platoj.isEmpty() }
        ui.onNodeWithText("Menu").performClick()
        aperu("a_b").performClick()
        atendi { it.meblo.platoj.isNotEmpty() }
        assertEquals(konservita, stato.meblo)
    }
}
