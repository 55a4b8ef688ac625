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

    @Test
    fun `inset crowns, doubled plates and no back give eight plates between full sides`() {
        kunRedaktilo {
            korpuso("Biały (18)", "Wieńce wpuszczane", "Wszystkie", "Bez pleców")
            assertEquals(
                listOf(
                    "Bok L 1 FLANKA 18 Biały 720x510 @0,0,0",
                    "Bok L 2 FLANKA 18 Biały 720x510 @18,0,0",
                    "Bok P 1 FLANKA 18 Biały 720x510 @564,0,0",
                    "Bok P 2 FLANKA 18 Biały 720x510 @582,0,0",
                    "Wieniec D 1 HORIZONTALA 18 Biały 528x510 @36,0,0",
                    "Wieniec D 2 HORIZONTALA 18 Biały 528x510 @36,18,0",
                    "Wieniec G 1 HORIZONTALA 18 Biały 528x510 @36,684,0",
                    "Wieniec G 2 HORIZONTALA 18 Biały 528x510 @36,702,0",
                ),
                stato.meblo.platoj.map { it.priskribo() },
            )
        }
    }
}
