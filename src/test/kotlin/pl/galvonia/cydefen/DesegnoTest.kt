/*
 * Finds measure fields by the label placed before them. Checks that the drawing's rotation and
 * zoom stay within bounds and that a plate moved outside the furniture is flagged.
 */
@file:OptIn(ExperimentalTestApi::class)

package pl.galvonia.cydefen

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.*
import kotlin.test.Test
import kotlin.test.assertEquals

/** The measure field that follows the label [etikedo]. */
internal fun Redaktilo.kampoPost(etikedo: String): SemanticsNodeInteraction {
    val e = aperu(etikedo).fetchSemanticsNode()
    val fratoj = e.parent!!.children
    // Searches the label's siblings from the label onwards and takes the first one that accepts
    // text, so a field is found by the label before it in the same parent.
    val id = fratoj.drop(fratoj.indexOfFirst { it.id == e.id }).first { SemanticsActions.SetText in it.config }.id
    return ui.onNode(SemanticsMatcher("kampo post $etikedo") { it.id == id })
}

class DesegnoTest {
    @Test
    fun `the drawing turns and zooms within bounds and a projecting plate is warned`() = kunRedaktilo {
        val desegno = ui.onNodeWithContentDescription("Rysunek mebla")
        desegno.performTouchInput { swipe(center, center + Offset(200f, 100f), 300) }
        // A 200 × 100 px drag must leave the azimuth below 30 and the tilt above 22; only these
        // bounds are checked, not exact angles.
        atendi { it.rigardo.azimuto < 30f && it.rigardo.klino > 22f }
        desegno.performMouseInput { moveTo(center); scroll(-1f) }
        atendi { it.rigardo.zomo == 1.25f }
        // Eight zoom-in clicks must stop at 4 and ten zoom-out clicks at 0.5, so both limits are
        // reached and held.
        repeat(8) { ui.onNodeWithContentDescription("Przybliż").performClick() }
        atendi { it.rigardo.zomo == 4f }
        repeat(10) { ui.onNodeWithContentDescription("Oddal").performClick() }
        atendi { it.rigardo.zomo == 0.5f }

        ui.onNodeWithText("Pojedyncza płyta").performClick()
        aperu("Dodaj płytę").performClick()
        atendi { it.elektitaPlato != null }
        kampoPost("Od lewej (X)").performTextReplacement("590")
        atendi { it.elektitaPlato?.pozicio?.largxo == 590 }
        // The moved plate must be the only one reported as projecting.
        assertEquals(setOf(stato.elektita), stato.elstarantaj)
        ui.onNodeWithText("Płyta wystaje poza zadane wymiary mebla.").assertExists()
    }
}
