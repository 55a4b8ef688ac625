/*
 * Checks that the slide button moves the selected left side of an 18 mm carcass to x = 582, which
 * is 600 minus 18.
 */
@file:OptIn(ExperimentalTestApi::class)

package pl.galvonia.cydefen

import androidx.compose.ui.test.ExperimentalTestApi
import kotlin.test.Test
import pl.galvonia.cydefen.feature.redaktilo.domain.Triopo

class AlsxovoJoboTest {
    @Test
    fun `the arrow button slides the selected left side to the right side`() = kunRedaktilo {
        korpuso("18")
        alklaki("Bok L")
        alklaki("Dosuń do prawej", priskribo = true)
        atendi { it.elektitaPlato?.pozicio == Triopo(582, 18, 0) }
    }
}
