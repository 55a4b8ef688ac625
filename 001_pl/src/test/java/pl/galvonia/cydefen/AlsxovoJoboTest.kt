@file:OptIn(ExperimentalTestApi::class)

package pl.galvonia.cydefen

import androidx.compose.ui.test.ExperimentalTestApi
import kotlin.test.Test
import pl.galvonia.cydefen.feature.redaktilo.domain.Triopo

class AlsxovoJoboTest {
    @Test
    fun `the four arrow buttons slide the selected side to the nearest edge`() = kunRedaktilo {
        korpuso("18")
        alklaki("Bok L")
        listOf(
            "Dosuń do prawej" to Triopo(582, 18, 0),
            "Dosuń do góry" to Triopo(582, 36, 0),
            "Dosuń do lewej" to Triopo(0, 36, 0),
            "Dosuń do dołu" to Triopo(0, 0, 0),
        ).forEach { (butono, pozicio) ->
            alklaki(butono, priskribo = true)
            atendi { it.elektitaPlato?.pozicio == pozicio }
        }
    }
}
