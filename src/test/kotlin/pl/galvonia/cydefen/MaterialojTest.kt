/*
 * Checks the material list: choosing a material for a plate, adding and deleting one through the
 * edit dialog, and how changing a material's thickness affects the plates that use it.
 */
@file:OptIn(ExperimentalTestApi::class)

package pl.galvonia.cydefen

import androidx.compose.ui.test.*
import pl.galvonia.cydefen.feature.redaktilo.presentation.Dialogo
import kotlin.test.Test
import kotlin.test.assertEquals

class MaterialojTest {
    @Test
    fun `materials are listed, added, deleted, edited and given to the selected plates`() = kunRedaktilo {
        korpuso("Biały (18)")
        ui.onNodeWithText("Bok L").performScrollTo().performClick()
        aperu("Zmień").performScrollTo().performClick()
        // The second "Wybierz" button picks the second material, Dąb Sonoma, for the selected left
        // side.
        aperu("Wybierz", 1).performClick()
        atendi { it.meblo.platoj[0].materialo == "Dąb Sonoma" }

        ui.onNodeWithText("Menu").performClick()
        aperu("Materiały…").performClick()
        aperu("Grafit").assertExists()
        // One "Edytuj" button for each of the four listed materials.
        ui.onAllNodesWithText("Edytuj").assertCountEquals(4)
        ui.onNodeWithText("Dodaj materiał").performClick()
        aperu(hasSetTextAction() and hasText("Nowy materiał")).performTextReplacement("Orzech")
        atendi { it.materialoRedakto?.malneto?.nomo == "Orzech" }
        ui.onNodeWithText("Zapisz").performClick()
        atendi { it.meblo.materialoj.map { m -> m.nomo } == listOf("Biały", "Dąb Sonoma", "Grafit", "HDF", "Orzech") }
        ui.onAllNodesWithText("Edytuj")[4].performClick()
        aperu("Usuń materiał „Orzech”").performClick()
        atendi { it.meblo.materialoj.size == 4 && it.dialogo == Dialogo.MATERIALOJ }

        ui.onAllNodesWithText("Edytuj")[0].performClick()
        aperu(hasSetTextAction() and hasText("18") and hasAnyAncestor(isPopup())).performTextReplacement("16")
        atendi { it.materialoRedakto?.malneto?.dikeco == 16 }
        ui.onNodeWithText("Zapisz").performClick()
        atendi { it.meblo.materialoj[0].dikeco == 16 }
        // Biały changes from 18 to 16, so the right side and both crowns follow it. The left side
        // keeps 18 because it now uses Dąb Sonoma, and the 2 mm back stays unchanged.
        assertEquals(listOf(18, 16, 16, 16, 2), stato.meblo.platoj.map { it.dikeco })
        assertEquals("Dąb Sonoma", stato.meblo.platoj[0].materialo)
    }
}
