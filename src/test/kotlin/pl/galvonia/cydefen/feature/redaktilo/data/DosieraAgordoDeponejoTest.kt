/*
 * Checks the file-backed settings store against a fresh temporary folder. A missing file reads as
 * the defaults. A saved folder is written as one dosierujo line and read back. A blank folder
 * reads as the defaults.
 */
package pl.galvonia.cydefen.feature.redaktilo.data

import kotlinx.coroutines.runBlocking
import pl.galvonia.cydefen.core.platformo.lokaDosierujo
import pl.galvonia.cydefen.feature.redaktilo.domain.Agordoj
import java.io.File
import java.nio.file.Files
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals

class DosieraAgordoDeponejoTest {

    /**
     * Each test runs on a new instance, so it gets its own folder, which forigi deletes
     * afterwards.
     */
    private val radiko = Files.createTempDirectory("agordoj").toFile()
    private val defauxltaj = Agordoj("/hejmo/.cydefen")
    private val deponejo = DosieraAgordoDeponejo(lokaDosierujo(radiko.path), defauxltaj)

    @AfterTest
    fun forigi() {
        radiko.deleteRecursively()
    }

    @Test
    fun `a missing file gives the defaults`() = runBlocking {
        assertEquals(defauxltaj, deponejo.legi())
    }

    @Test
    fun `a saved folder is read back, kept on one line`() = runBlocking {
        deponejo.konservi(Agordoj("/projektoj/\nmiaj\tX"))

        // The newline is removed but the tab after miaj stays, so reading takes everything after
        // the first tab as the folder.
        assertEquals("dosierujo\t/projektoj/miaj\tX\n", File(radiko, "agordoj.txt").readText())
        assertEquals(Agordoj("/projektoj/miaj\tX"), deponejo.legi())
    }

    @Test
    fun `a blank folder is not taken, the default is used`() = runBlocking {
        deponejo.konservi(Agordoj(" "))

        assertEquals(defauxltaj, deponejo.legi())
    }
}
