/*
 * Checks moving the selected plate with arrow and page keys, with and without Shift. It also
 * checks that focusing a position or size field chooses which axis and which dimension the
 * on-screen step buttons change.
 */
@file:OptIn(ExperimentalTestApi::class)

package pl.galvonia.cydefen

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import kotlin.test.Test
import kotlin.test.assertEquals
import pl.galvonia.cydefen.feature.redaktilo.domain.Akso
import pl.galvonia.cydefen.feature.redaktilo.domain.Triopo
import pl.galvonia.cydefen.feature.redaktilo.presentation.GrandoKampo

class MovoTest {
    @Test
    fun `arrow keys, PgUp and PgDn move by 1, with Shift by 10, and the step rows follow the focused field`() = kunRedaktilo {
        korpuso("18")
        alklaki("Bok L")
        klavi(Key.DirectionRight)
        // Left and Right move x, Up and Down move y, and PgUp and PgDn move depth; Shift makes a
        // step 10. From (1, 18, 0), Shift+Right, Up and Shift+PgUp give (11, 19, 10).
        atendi { it.elektitaPlato?.pozicio == Triopo(1, 18, 0) }
        klavi(Key.DirectionRight, listOf(Key.ShiftLeft))
        klavi(Key.DirectionUp)
        klavi(Key.PageUp, listOf(Key.ShiftLeft))
        atendi { it.elektitaPlato?.pozicio == Triopo(11, 19, 10) }
        klavi(Key.DirectionLeft)
        klavi(Key.DirectionDown)
        klavi(Key.PageDown)
        atendi { it.elektitaPlato?.pozicio == Triopo(10, 18, 9) }
        // Focusing the Y field (18) and the width field (508) picks the axis and size of the step rows.
        ui.onNode(hasSetTextAction() and hasText("18")).performScrollTo().performClick()
        atendi { it.pasxaPozicio == Akso.ALTO }
        // The second "+18" adds 18 to y, taking it from 18 to 36.
        ui.onAllNodesWithText("+18")[1].performScrollTo().performClick()
        atendi { it.elektitaPlato?.pozicio == Triopo(10, 36, 9) }
        ui.onNode(hasSetTextAction() and hasText("508")).performScrollTo().performClick()
        atendi { it.pasxaGrando == GrandoKampo.LARGXO }
        // The first "−1" now trims the width from 508 to 507, while the length stays 684.
        ui.onAllNodesWithText("−1")[0].performScrollTo().performClick()
        atendi { it.elektitaPlato?.largxo == 507 }
        assertEquals(684, stato.elektitaPlato?.longo)
    }
}
