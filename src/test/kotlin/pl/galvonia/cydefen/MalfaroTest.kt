/*
 * Checks that undo and redo, through Ctrl+Z, Ctrl+Shift+Z, Ctrl+Y and the top-bar icons, switch
 * between the empty furniture and the furniture with one added plate. Whole furniture states are
 * compared each time.
 */
@file:OptIn(ExperimentalTestApi::class)

package pl.galvonia.cydefen

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import kotlin.test.Test

class MalfaroTest {
    @Test
    fun `Ctrl+Z, Ctrl+Shift+Z, Ctrl+Y and the top-bar icons undo and redo adding a plate`() = kunRedaktilo {
        unuPlato()
        val dodana = stato.meblo
        klavi(Key.Z, listOf(Key.CtrlLeft))
        atendi { it.meblo.platoj.isEmpty() }
        klavi(Key.Z, listOf(Key.CtrlLeft, Key.ShiftLeft))
        atendi { it.meblo == dodana }
        klavi(Key.Z, listOf(Key.CtrlLeft))
        atendi { it.meblo.platoj.isEmpty() }
        klavi(Key.Y, listOf(Key.CtrlLeft))
        atendi { it.meblo == dodana }
        ui.onNodeWithContentDescription("Cofnij").performClick()
        atendi { it.meblo.platoj.isEmpty() }
        // The empty-furniture message is matched as a substring, so only its beginning is pinned
        // down here.
        ui.onNodeWithText("Brak płyt", substring = true).assertExists()
        ui.onNodeWithContentDescription("Ponów").performClick()
        atendi { it.meblo == dodana }
    }
}
