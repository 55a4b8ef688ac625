/*
 * Takes a two-plate group through its whole life in an 18 mm carcass: grouping both sides, naming
 * the group, moving both sides by one millimetre and ungrouping. It then checks that a standing
 * side and a lying crown cannot be grouped together.
 */
@file:OptIn(ExperimentalTestApi::class)

package pl.galvonia.cydefen

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import kotlin.test.Test
import pl.galvonia.cydefen.feature.redaktilo.domain.PlatoId

class GrupoTest {
    @Test
    fun `the sides are grouped, renamed, moved together and ungrouped, side and crown are not groupable`() = kunRedaktilo {
        korpuso("18")
        alklaki("Zaznaczanie wielu płyt")
        alklaki("Bok L")
        alklaki("Bok P")
        alklaki("Grupuj")
        atendi { it.meblo.grupoj.singleOrNull()?.platoj == setOf(PlatoId(1), PlatoId(2)) }
        ui.onNodeWithText("Zaznaczona grupa").assertExists()
        // The group's name field is the only empty text field at this point, so matching empty
        // text finds it.
        ui.onNode(hasSetTextAction() and hasText("")).performScrollTo().performTextReplacement("Boki")
        atendi { it.meblo.grupoj.single().nomo == "Boki" }
        // The second "+1" button moves both sides one millimetre along x together: 0 to 1 and 582
        // to 583.
        ui.onAllNodesWithText("+1")[1].performScrollTo().performClick()
        atendi { m -> m.meblo.platoj.take(2).map { it.pozicio.largxo } == listOf(1, 583) }
        alklaki("Rozgrupuj")
        atendi { it.meblo.grupoj.isEmpty() }
        // Multi-select is still on, so Bok P is deselected and Wieniec D is added, which leaves
        // plates 1 and 3.
        alklaki("Bok P")
        alklaki("Wieniec D")
        atendi { it.elektitaj == listOf(PlatoId(1), PlatoId(3)) }
        ui.onNodeWithText("Można grupować tylko same leżące albo same stojące płyty.").assertExists()
        ui.onNodeWithText("Grupuj").assertIsNotEnabled()
    }
}
