/*
 * Checks that a plate inserted between the two sides of an 18 mm carcass is sized to fit between
 * them. It also checks that distributing it evenly between the bottom and top crowns puts it back
 * in the same place after it has been moved.
 */
@file:OptIn(ExperimentalTestApi::class)

package pl.galvonia.cydefen

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import kotlin.test.Test
import kotlin.test.assertEquals
import pl.galvonia.cydefen.feature.redaktilo.domain.Orientigxo
import pl.galvonia.cydefen.feature.redaktilo.domain.Plato
import pl.galvonia.cydefen.feature.redaktilo.domain.PlatoId
import pl.galvonia.cydefen.feature.redaktilo.domain.Triopo

class DistribuoTest {
    @Test
    fun `a shelf inserted between the sides is distributed between the crowns`() = kunRedaktilo {
        korpuso("18")
        alklaki("Zaznaczanie wielu płyt")
        alklaki("Bok L")
        alklaki("Bok P")
        alklaki("Wstaw płytę między dwie zaznaczone")
        atendi { it.elektita == PlatoId(6) }
        // The shelf is 564 long, which is 600 minus two 18 mm sides, and sits at x = 18. y = 351
        // centres it between the crowns, since 18 + (684 − 18) / 2 = 351.
        val polico = Plato(PlatoId(6), 18, 564, 508, Orientigxo.HORIZONTALA, Triopo(18, 351, 0))
        assertEquals(polico, stato.elektitaPlato)
        ui.onNode(hasSetTextAction() and hasText("351")).performScrollTo().performTextReplacement("100")
        atendi { it.elektitaPlato?.pozicio?.alto == 100 }
        alklaki("Zaznaczanie wielu płyt")
        alklaki("Wieniec D")
        alklaki("Wieniec G")
        alklaki("Rozmieść równo")
        // Distributing the single shelf between the crowns recomputes y = 351, so the plate equals
        // its inserted form again.
        atendi { it.meblo.plato(PlatoId(6)) == polico }
    }
}
