/*
 * Edits the inner space in the space section one axis at a time, checking that width and then
 * height change while the other values stay.
 */
@file:OptIn(ExperimentalTestApi::class)

package pl.galvonia.cydefen

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performTextReplacement
import kotlin.test.Test
import pl.galvonia.cydefen.feature.redaktilo.domain.Triopo

class SpacoTest {
    @Test
    fun `the space section fields set the inner space one axis at a time`() {
        kunRedaktilo {
            // The field is found by its current text; the start space is 600 × 720 × 510, and
            // depth 510 stays unchanged throughout.
            ui.onNode(hasSetTextAction() and hasText("600")).performTextReplacement("800")
            atendi { it.meblo.spaco == Triopo(800, 720, 510) }
            // The next field must start from the new width, not the one shown at start.
            ui.onNode(hasSetTextAction() and hasText("720")).performTextReplacement("900")
            atendi { it.meblo.spaco == Triopo(800, 900, 510) }
        }
    }
}
