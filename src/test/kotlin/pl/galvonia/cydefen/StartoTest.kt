/*
 * Starts the editor over a temporary folder that holds a settings file and one project file. The
 * settings point the project folder back at that same folder. The test then checks that the
 * settings load, the recent list and the Polish labels.
 */
@file:OptIn(ExperimentalTestApi::class)

package pl.galvonia.cydefen

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import java.io.File
import kotlin.test.Test
import kotlin.test.assertEquals

class StartoTest {
    @Test
    fun `the editor opens in Polish and reads settings and recent projects`() {
        val dosierujo = kotlin.io.path.createTempDirectory("cydefen").toFile()
        File(dosierujo, "agordoj.txt").writeText("dosierujo\t${dosierujo.path}\n")
        File(dosierujo, "szafa.serrator").writeText("serrator-laminaris\t3\nspaco\t600\t720\t510\n")
        kunRedaktilo(dosierujo) {
            atendi { it.agordoj != null }
            // The .serrator extension is dropped from the name, and agordoj.txt is not listed as a
            // project.
            assertEquals(listOf("szafa"), stato.lastaj.map { it.nomo })
            ui.onNodeWithText("Nowy projekt").assertExists()
            ui.onNodeWithText("Wymiary wnętrza").assertExists()
        }
    }
}
