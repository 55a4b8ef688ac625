/*
 * Checks that the single-plate dialog with Biały (18) and the standing side orientation adds
 * exactly one plate, id 1, 720 × 510 at the origin, and leaves it selected.
 */
@file:OptIn(ExperimentalTestApi::class)

package pl.galvonia.cydefen

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import kotlin.test.Test
import kotlin.test.assertEquals
import pl.galvonia.cydefen.feature.redaktilo.domain.Orientigxo
import pl.galvonia.cydefen.feature.redaktilo.domain.Plato
import pl.galvonia.cydefen.feature.redaktilo.domain.PlatoId
import pl.galvonia.cydefen.feature.redaktilo.domain.Triopo

class PlatoTest {
    @Test
    fun `the plate dialog adds one 18 mm side plate at the origin and selects it`() {
        kunRedaktilo {
            alklaki("Pojedyncza płyta")
            alklaki("Biały (18)")
            klaki("Pionowa boczna")
            alklaki("Dodaj płytę")
            atendi { it.meblo.platoj.isNotEmpty() && it.dialogo == null }
            // The plate is compared whole, so a change to any Plato default shows up here.
            assertEquals(
                listOf(Plato(PlatoId(1), 18, 720, 510, Orientigxo.FLANKA, Triopo.NULO, materialo = "Biały")),
                stato.meblo.platoj,
            )
            assertEquals(listOf(PlatoId(1)), stato.elektitaj)
            ui.onNodeWithText("Zaznaczona płyta").assertExists()
        }
    }
}
