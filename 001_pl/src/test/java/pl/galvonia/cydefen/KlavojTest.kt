@file:OptIn(ExperimentalTestApi::class)

package pl.galvonia.cydefen

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import kotlin.test.Test
import kotlin.test.assertEquals

class KlavojTest {
    @Test
    fun `Esc, Backspace, Meta+Z, Ctrl+Y and Ctrl+S reach their actions, Delete with nothing selected does nothing`() = kunRedaktilo {
        unuPlato()
        klavi(Key.Escape)
        atendi { it.elektitaj.isEmpty() }
        klavi(Key.Delete)
        alklaki("Płyta nr 1")
        assertEquals(1, stato.meblo.platoj.size)
        klavi(Key.Backspace)
        atendi { it.meblo.platoj.isEmpty() }
        klavi(Key.Z, listOf(Key.MetaLeft))
        atendi { it.meblo.platoj.size == 1 }
        klavi(Key.Y, listOf(Key.CtrlLeft))
        atendi { it.meblo.platoj.isEmpty() }
        klavi(Key.S, listOf(Key.CtrlLeft))
        ui.onNodeWithText("Zapisz projekt").assertExists()
    }
}
