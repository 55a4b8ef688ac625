/*
 * Resizes an 18 mm carcass through the menu dialog. It checks that the new width moves the right
 * side and stretches both crowns, and that the dialog reopens showing the new width.
 */
@file:OptIn(ExperimentalTestApi::class)

package pl.galvonia.cydefen

import androidx.compose.ui.test.*
import pl.galvonia.cydefen.feature.redaktilo.presentation.Dialogo
import kotlin.test.Test
import kotlin.test.assertEquals

class RegrandigoTest {
    @Test
    fun `resizing a carcass to 800 wide moves the right side and stretches the crowns`() = kunRedaktilo {
        korpuso("Biały (18)")
        ui.onNodeWithText("Menu").performClick()
        aperu("Zmień wymiary…").performClick()
        // The popup ancestor keeps the match off the space section field, which also shows 600.
        aperu(hasSetTextAction() and hasText("600") and hasAnyAncestor(isPopup())).performTextReplacement("800")
        // Typing only changes novaSpaco; meblo.spaco follows once Zastosuj is clicked.
        atendi { it.novaSpaco.largxo == 800 }
        ui.onNodeWithText("Zastosuj").performClick()
        atendi { it.meblo.spaco.largxo == 800 && it.dialogo == null }
        val p = stato.meblo.platoj
        // The right side ends at 800 − 18 = 782, and crowns p[2] and p[3] span the full 800.
        assertEquals(listOf(0, 782), listOf(p[0].pozicio.largxo, p[1].pozicio.largxo))
        assertEquals(listOf(800, 800), listOf(p[2].longo, p[3].longo))

        ui.onNodeWithText("Zmień wymiary mebla").performScrollTo().performClick()
        atendi { it.dialogo == Dialogo.REGRANDIGO }
        ui.onNode(hasSetTextAction() and hasText("800") and hasAnyAncestor(isPopup())).assertExists()
    }
}
