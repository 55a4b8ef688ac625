/*
 * Checks single and multiple selection through the plate list and the drawing. Clicks replace the
 * selection or add to it, Esc and an empty click clear a single selection, and clicking a grouped
 * plate selects its whole group. Small helpers press Escape on the root and build id lists for the
 * comparisons.
 */
@file:OptIn(ExperimentalTestApi::class)

package pl.galvonia.cydefen

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.click
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.pressKey
import kotlin.test.Test
import kotlin.test.assertEquals
import pl.galvonia.cydefen.feature.redaktilo.domain.PlatoId

/**
 * Panel text shown while nothing is selected; the first test checks that it appears both before
 * the first selection and after clearing.
 */
private const val NENIU = "Nic nie zaznaczono. Kliknij płytę na rysunku lub na liście, aby edytować jej dane."

private fun Redaktilo.esc() = ui.onRoot().performKeyInput { pressKey(Key.Escape) }

/**
 * Builds the expected selection in the given order; order matters, since selections are compared
 * as lists.
 */
private fun ids(vararg valoroj: Int) = valoroj.map { PlatoId(it) }

class ElektoTest {
    @Test
    fun `a click in the list selects one plate, Esc and an empty click in the drawing clear it`() {
        kunRedaktilo {
            korpuso()
            ui.onNodeWithText(NENIU).assertExists()
            klaki("Bok L")
            atendi { it.elektitaj == ids(1) }
            ui.onNodeWithText("Zaznaczona płyta").assertExists()
            klaki("Bok P")
            atendi { it.elektitaj == ids(2) }
            esc()
            atendi { it.elektitaj.isEmpty() }
            ui.onNodeWithText(NENIU).assertExists()
            klaki("Bok P")
            atendi { it.elektitaj == ids(2) }
            // A point 4 px inside the drawing's top-left corner hits no plate, so the click counts
            // as empty and clears the selection.
            ui.onNodeWithContentDescription("Rysunek mebla").performTouchInput { click(topLeft + Offset(4f, 4f)) }
            atendi { it.elektitaj.isEmpty() }
        }
    }

    @Test
    fun `multi-select adds plates, keeps them through Esc, and a click on a grouped plate selects its group`() {
        kunRedaktilo {
            korpuso()
            alklaki("Zaznaczanie wielu płyt")
            alklaki("Bok L")
            alklaki("Bok P")
            atendi { it.elektitaj == ids(1, 2) }
            ui.onNodeWithText("Zaznaczone płyty – 2").assertExists()
            esc()
            // waitForIdle is used instead of atendi because Esc must change nothing in
            // multi-select, so there is no new state to wait for.
            ui.waitForIdle()
            assertEquals(ids(1, 2), stato.elektitaj)
            alklaki("Grupuj")
            atendi { it.meblo.grupoj.isNotEmpty() }
            alklaki("Zakończ zaznaczanie")
            atendi { !it.plurElekto }
            klaki("Wieniec D")
            atendi { it.elektitaj == ids(3) }
            klaki("Bok L")
            // Clicking Bok L now selects the whole group, listed with id 2 before 1.
            atendi { it.elektitaj == ids(2, 1) }
            ui.onNodeWithText("Zaznaczona grupa").assertExists()
        }
    }
}
