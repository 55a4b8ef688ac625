/*
 * Implements the directory interface over the local file system, running each blocking call on the
 * IO dispatcher. Writes first go to a sibling file named with a ".nova" suffix, which is then
 * renamed to the target. Listing skips those temporary files, and reads return null for anything
 * that is not a regular file.
 */
package pl.galvonia.cydefen.core.platformo

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** [Dosierujo] super `java.io.File`. */
internal class JavaDosierujo(private val radiko: File) : Dosierujo {

    override suspend fun legi(nomo: String): String? = withContext(Dispatchers.IO) {
        val dosiero = File(radiko, nomo)
        if (dosiero.isFile) dosiero.readText() else null
    }

    override suspend fun skribi(nomo: String, teksto: String) = withContext(Dispatchers.IO) {
        radiko.mkdirs()
        val provizora = File(radiko, "$nomo.nova")
        provizora.writeText(teksto)
        val celo = File(radiko, nomo)
        // If the rename fails, the existing target is deleted and the rename is tried once more; a
        // second failure throws IllegalStateException.
        if (!provizora.renameTo(celo)) {
            celo.delete()
            check(provizora.renameTo(celo)) { "Ne eblis anstatauxi $celo" }
        }
    }

    override suspend fun listigi(): List<DosieroEnhavo> = withContext(Dispatchers.IO) {
        // Provizoraj ".nova"-dosieroj de nefinita skribo ne estas listigitaj.
        (radiko.listFiles { dosiero -> dosiero.isFile && !dosiero.name.endsWith(".nova") } ?: emptyArray())
            .map { DosieroEnhavo(nomo = it.name, sxangxita = it.lastModified()) }
    }
}
