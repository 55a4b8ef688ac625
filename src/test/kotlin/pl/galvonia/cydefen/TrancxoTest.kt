/*
 * Builds an 18 mm carcass in a 3000 wide space, adds one horizontal plate as #6 and opens the
 * cutting plan. The plan is checked both on screen and in stato.planoj. Each material gets one
 * board, and #6 is named as not fitting the 2800 × 2070 board.
 */
@file:OptIn(ExperimentalTestApi::class)

package pl.galvonia.cydefen

import androidx.compose.ui.test.*
import pl.galvonia.cydefen.feature.redaktilo.domain.Orientigxo
import pl.galvonia.cydefen.feature.redaktilo.domain.PlatoId
import kotlin.test.Test
import kotlin.test.assertEquals

class TrancxoTest {
    @Test
    fun `the cutting plan puts each material on its boards and names a plate that does not fit`() = kunRedaktilo {
        korpuso("Biały (18)")
        kampoPost("Szerokość (X)").performTextReplacement("3000")
        atendi { it.meblo.spaco.largxo == 3000 }
        ui.onNodeWithText("Pojedyncza płyta").performScrollTo().performClick()
        // The popup ancestor picks the option in the open menu rather than another Pozioma label.
        aperu(hasText("Pozioma") and hasAnyAncestor(isPopup())).performClick()
        atendi { it.novaOrientigxo == Orientigxo.HORIZONTALA }
        ui.onNodeWithText("Dodaj płytę").performClick()
        // Five carcass plates plus the new one.
        atendi { it.meblo.platoj.size == 6 }
        ui.onNodeWithText("Pokaż plan rozkroju arkuszy").performScrollTo().performClick()

        aperu("Biały, 18 mm").assertExists()
        ui.onNodeWithText("HDF, 2 mm").assertExists()
        // Two labels, one per material plan, each plan on a single board.
        ui.onAllNodesWithText("Arkusz 1 z 1 · 2800 × 2070 mm").assertCountEquals(2)
        ui.onNodeWithText("Nie mieszczą się na arkuszu: Płyta nr 6").assertExists()
        val planoj = stato.planoj.associateBy { it.materialo }
        assertEquals(listOf(1, 1), listOf(planoj.getValue("Biały").tabuloj.size, planoj.getValue("HDF").tabuloj.size))
        assertEquals(listOf(PlatoId(6)), planoj.getValue("Biały").neMeteblaj)
    }
}
