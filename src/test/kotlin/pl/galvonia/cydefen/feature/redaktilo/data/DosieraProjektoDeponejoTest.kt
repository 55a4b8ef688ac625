/*
 * Checks the file-backed project store. Names become file names with a .serrator extension, and a
 * missing folder reads as empty and is made on the first save. A write failure surfaces as
 * KonservoMalsukcesis, and the recent list is built from the folder listing. Most tests use a real
 * temporary folder; the last uses a fake Dosierujo so file times can be set directly.
 */
package pl.galvonia.cydefen.feature.redaktilo.data

import kotlinx.coroutines.runBlocking
import pl.galvonia.cydefen.core.platformo.DosieroEnhavo
import pl.galvonia.cydefen.core.platformo.Dosierujo
import pl.galvonia.cydefen.core.platformo.lokaDosierujo
import pl.galvonia.cydefen.feature.redaktilo.domain.KonservoMalsukcesis
import pl.galvonia.cydefen.feature.redaktilo.domain.Meblo
import pl.galvonia.cydefen.feature.redaktilo.domain.Triopo
import java.io.File
import java.nio.file.Files
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull
import kotlin.test.assertTrue

class DosieraProjektoDeponejoTest {

    private val radiko = Files.createTempDirectory("projektoj").toFile()
    /**
     * An empty project with the built-in materials, enough for a round trip through a file.
     */
    private val meblo = Meblo(Triopo(600, 720, 510), emptyList(), EnkonstruitaMaterialoKatalogo().materialoj())

    @AfterTest
    fun forigi() {
        radiko.deleteRecursively()
    }

    @Test
    fun `a name is cleaned into a file name and the project reopens under it`() = runBlocking {
        val deponejo = DosieraProjektoDeponejo(lokaDosierujo(radiko.path))

        deponejo.konservi(" a:b\u0001 ", meblo)
        deponejo.konservi("  ", meblo)

        assertEquals(setOf("a_b_.serrator", "_.serrator"), radiko.list()!!.toSet())
        assertEquals(listOf("_", "a_b_"), deponejo.lastaj().map { it.nomo }.sorted())
        // A different name that cleans to a_b_ opens the same file.
        assertEquals(meblo, deponejo.malfermi("a*b\u0002"))
    }

    @Test
    fun `a missing folder reads as empty and is made on the first save`() = runBlocking {
        val deponejo = DosieraProjektoDeponejo(lokaDosierujo(File(radiko, "nova/dosierujo").path))

        assertNull(deponejo.malfermi("a"))
        assertTrue(deponejo.lastaj().isEmpty())
        deponejo.konservi("a", meblo)
        assertEquals(meblo, deponejo.malfermi("a"))
    }

    @Test
    fun `a failed save is reported as KonservoMalsukcesis`() {
        // The folder path is a plain file, so writing under it cannot succeed.
        val dosiero = File(radiko, "dosiero").apply { writeText("") }
        val deponejo = DosieraProjektoDeponejo(lokaDosierujo(dosiero.path))

        assertFailsWith<KonservoMalsukcesis> { runBlocking { deponejo.konservi("a", meblo) } }
    }

    @Test
    fun `recent projects are the ten newest project files, newest first`() = runBlocking {
        // Times run from 1 to 12, plus a settings file with the largest time, 99.
        val dosieroj = (1..12).map { DosieroEnhavo("p$it.serrator", it.toLong()) } + DosieroEnhavo("agordoj.txt", 99)
        val deponejo = DosieraProjektoDeponejo(object : Dosierujo {
            override suspend fun legi(nomo: String): String? = null
            override suspend fun skribi(nomo: String, teksto: String) = Unit
            override suspend fun listigi() = dosieroj
        })

        // The result is p12 down to p3, ten entries newest first; agordoj.txt is left out even
        // though it is the newest.
        assertEquals((12 downTo 3).map { "p$it" to it.toLong() }, deponejo.lastaj().map { it.nomo to it.tempo })
    }
}
