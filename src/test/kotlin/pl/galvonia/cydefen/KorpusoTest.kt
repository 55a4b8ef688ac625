/*
 * Checks the carcass dialog's output plate by plate. Each plate is written as one line of name,
 * orientation, thickness, material, size and position, so any change shows up as a string
 * difference.
 */
@file:OptIn(ExperimentalTestApi::class)

package pl.galvonia.cydefen

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import kotlin.test.Test
import kotlin.test.assertEquals
import pl.galvonia.cydefen.feature.redaktilo.domain.Plato

/** Name, orientation, thickness, material, length × width @ position. */
private fun Plato.priskribo() =
    "$nomo $orientigxo $dikeco $materialo ${longo}x$largxo @${pozicio.largxo},${pozicio.alto},${pozicio.profundo}"

class KorpusoTest {
    @Test
    fun `the carcass dialog adds an 18 mm white carcass with covering crowns and a back`() {
        kunRedaktilo {
            alklaki("Korpus szafki")
            alklaki("Biały (18)")
            klaki("Wieńce na boki")
            klaki("Żadne")
            alklaki("Dodaj korpus")
            atendi { it.meblo.platoj.isNotEmpty() && it.dialogo == null }
            // With covering crowns the sides are 720 − 2 × 18 = 684 tall and start at y = 18. The
            // right side is at x = 600 − 18 = 582 and the top crown at y = 702. The back is 2 mm
            // HDF at depth 508.
            assertEquals(
                listOf(
                    "Bok L FLANKA 18 Biały 684x508 @0,18,0",
                    "Bok P FLANKA 18 Biały 684x508 @582,18,0",
                    "Wieniec D HORIZONTALA 18 Biały 600x508 @0,0,0",
                    "Wieniec G HORIZONTALA 18 Biały 600x508 @0,702,0",
                    "Plecy DORSA 2 HDF 720x600 @0,0,508",
                ),
                stato.meblo.platoj.map { it.priskribo() },
            )
            ui.onNodeWithText("Plecy").assertExists()
        }
    }
}
