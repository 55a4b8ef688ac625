/*
 * Checks the settings dialog end to end. A blank projects folder is refused both through the
 * screen and when the model is driven directly. A valid folder is written to agordoj.txt in the
 * temporary home and becomes the folder where later saves land.
 */
@file:OptIn(ExperimentalTestApi::class)

package pl.galvonia.cydefen

import androidx.compose.ui.test.*
import java.io.File
import kotlinx.coroutines.runBlocking
import pl.galvonia.cydefen.feature.redaktilo.presentation.Dialogo
import pl.galvonia.cydefen.feature.redaktilo.presentation.Konservo
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class AgordojTest {
    @Test
    fun `a projects folder is stored and the next save lands there, a blank one is not`() = kunRedaktilo {
        val x = File(dosierujo, "X")
        val agordoj = File(dosierujo, "agordoj.txt")
        ui.onNodeWithText("Menu").performClick()
        aperu("Ustawienia…").performClick()
        // The path field is the only text field inside a popup, so this matcher finds it without a
        // label. It starts out showing the home directory that kunRedaktilo passed to App.
        val vojo = aperu(hasSetTextAction() and hasAnyAncestor(isPopup()))
        vojo.assertTextEquals(dosierujo.path)
        vojo.performTextReplacement("  ")
        atendi { it.novaDosierujo == "  " }
        // Clicking the disabled button must leave the dialog open and write no settings file.
        ui.onNodeWithText("Zapisz ustawienia").assertIsNotEnabled().performClick()
        assertEquals(Dialogo.AGORDOJ, stato.dialogo)
        assertFalse(agordoj.exists())
        vojo.performTextReplacement(x.path)
        atendi { it.novaDosierujo == x.path }
        ui.onNodeWithText("Zapisz ustawienia").performClick()
        atendi { it.dialogo == null }
        // The settings file holds one tab-separated key and value per line, ending in a newline.
        assertEquals("dosierujo\t${x.path}\n", agordoj.readText())

        ui.onNodeWithText("Menu").performClick()
        aperu("Zapisz").performClick()
        aperu(hasSetTextAction() and hasAnyAncestor(isPopup())).performTextReplacement("szafa")
        atendi { it.projektoNomo == "szafa" }
        ui.onNodeWithText("Zapisz").performClick()
        atendi { it.konservo == Konservo.KONSERVITA }
        assertTrue(File(x, "szafa.serrator").isFile)
        // The project file must be in the new folder and not in the home directory.
        assertFalse(File(dosierujo, "szafa.serrator").exists())
    }

    @Test
    fun `the model itself stores no blank projects folder and keeps the dialog open`() = kunRedaktilo {
        modelo.elMenuo(Dialogo.AGORDOJ)
        modelo.sxangxiNovanDosierujon("  ")
        atendi { it.dialogo == Dialogo.AGORDOJ && it.novaDosierujo == "  " }
        // join waits for the save intent to finish, so the checks below see its final effect
        // instead of racing it.
        runBlocking { modelo.konserviAgordojn().join() }
        assertEquals(Dialogo.AGORDOJ, stato.dialogo)
        assertFalse(File(dosierujo, "agordoj.txt").exists())
    }
}
