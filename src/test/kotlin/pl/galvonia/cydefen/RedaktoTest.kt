/*
 * Drives the editor UI with Compose test actions and checks the model after each one. A carcass is
 * added, plates are picked by their list names, and fields are edited by the text they currently
 * show. Each action is followed by atendi on the state, so the next step works on the updated
 * plate. One test edits a single plate through every section of the selection panel. The other
 * groups two plates and checks that one typed length reaches both.
 */
@file:OptIn(ExperimentalTestApi::class)

package pl.galvonia.cydefen

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import kotlin.test.Test
import kotlin.test.assertEquals
import pl.galvonia.cydefen.feature.redaktilo.domain.Orientigxo
import pl.galvonia.cydefen.feature.redaktilo.domain.Plato
import pl.galvonia.cydefen.feature.redaktilo.domain.PlatoId
import pl.galvonia.cydefen.feature.redaktilo.domain.Rando
import pl.galvonia.cydefen.feature.redaktilo.domain.Triopo

/** Adds the default 16 mm carcass (#1 Bok L: 688×508 at (0,16,0)) and, in multi-select, selects [nomoj]. */
private fun Redaktilo.korpusoKun(vararg nomoj: String) {
    // With a single name no multi-select toggle is clicked, so one click selects just that plate.
    korpuso()
    if (nomoj.size > 1) alklaki("Zaznaczanie wielu płyt")
    nomoj.forEach { alklaki(it) }
}

/**
 * The !! throws when no plate has this id, so a missing plate fails the test at the lookup.
 */
private fun Redaktilo.plato(id: Int): Plato = stato.meblo.plato(PlatoId(id))!!

/**
 * Finds the editable field by the text it shows now. onNode needs exactly one match, so the old
 * value must be unique on screen at that moment.
 */
private fun Redaktilo.tajpi(malnova: String, nova: String) =
    ui.onNode(hasSetTextAction() and hasText(malnova)).performTextReplacement(nova)

class RedaktoTest {
    @Test
    fun `the selection panel edits the plate and the list shows the change`() {
        kunRedaktilo {
            korpusoKun("Bok L")
            tajpi("Bok L", "Bok lewy")
            atendi { plato(1).nomo == "Bok lewy" }
            tajpi("688", "700")
            atendi { plato(1).longo == 700 }
            ui.onNodeWithText("18").performScrollTo().performClick()
            atendi { plato(1).dikeco == 18 }
            ui.onNodeWithText("18 mm").assertExists()
            // +18 adds 18 to the length: 700 + 18 = 718.
            ui.onAllNodesWithText("+18").onFirst().performScrollTo().performClick()
            atendi { plato(1).longo == 718 }
            ui.onNodeWithText("Przednia").performScrollTo().performClick()
            atendi { plato(1).randoj.isNotEmpty() }
            // Once the thickness has become 18, the only field showing 16 is the Y position, so
            // this moves alto from 16 to 20.
            tajpi("16", "20")
            atendi { plato(1).pozicio.alto == 20 }
            // isSelectable picks the orientation option rather than another node carrying the same
            // text.
            ui.onNode(hasText("Pozioma") and isSelectable()).performScrollTo().performClick()
            atendi { plato(1).orientigxo == Orientigxo.HORIZONTALA }
            assertEquals(
                Plato(PlatoId(1), 18, 718, 508, Orientigxo.HORIZONTALA, Triopo(0, 20, 0), "Bok lewy", "", setOf(Rando.LONGA_KOMENCA)),
                plato(1),
            )
        }
    }

    @Test
    fun `a length typed for a group changes every plate of the group`() {
        kunRedaktilo {
            korpusoKun("Bok L", "Bok P")
            alklaki("Grupuj")
            atendi { it.elektitaGrupo != null }
            ui.onNodeWithText("Zaznaczona grupa").assertExists()
            tajpi("688", "700")
            atendi { plato(1).longo == 700 && plato(2).longo == 700 }
            // The right side stays at 600 − 16 = 584, so only the length spread across the group;
            // the positions did not.
            assertEquals(listOf(0, 584), listOf(plato(1).pozicio.largxo, plato(2).pozicio.largxo))
        }
    }
}
