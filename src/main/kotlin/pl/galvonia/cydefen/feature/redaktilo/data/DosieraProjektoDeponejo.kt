/*
 * Stores each project as its own text file in the Dosierujo, using ProjektoFormato to turn a Meblo
 * into text and back. konservi and malfermi both build the file name through dosiernomo, so a
 * given name always maps to the same file. lastaj works only from the file list and never opens
 * the files.
 */
package pl.galvonia.cydefen.feature.redaktilo.data

import java.util.concurrent.CancellationException

import pl.galvonia.cydefen.core.platformo.Dosierujo
import pl.galvonia.cydefen.feature.redaktilo.domain.KonservitaProjekto
import pl.galvonia.cydefen.feature.redaktilo.domain.KonservoMalsukcesis
import pl.galvonia.cydefen.feature.redaktilo.domain.Meblo
import pl.galvonia.cydefen.feature.redaktilo.domain.ProjektoDeponejo

/**
 * `ProjektoDeponejo` surbaze de [Dosierujo] + [ProjektoFormato].
 *
 * Projektoj estas tekstaj dosieroj po unu projekto, nomitaj laŭ la projektnomo
 * (`<nomo>.serrator`).
 */
class DosieraProjektoDeponejo(
    private val dosierujo: Dosierujo,
    private val formato: ProjektoFormato = ProjektoFormato(),
) : ProjektoDeponejo {

    override suspend fun konservi(nomo: String, meblo: Meblo) {
        try {
            // formato.skribi also runs inside the try, so a formatting error is wrapped in
            // KonservoMalsukcesis just like a write error.
            dosierujo.skribi(dosiernomo(nomo), formato.skribi(meblo))
        } catch (nuligo: CancellationException) {
            // Nuligo trapasas; nur aliaj eraroj iĝas KonservoMalsukcesis.
            throw nuligo
        } catch (eraro: Exception) {
            throw KonservoMalsukcesis(eraro)
        }
    }

    /**
     * If the read returns null, malfermi returns null without calling formato.legi.
     */
    override suspend fun malfermi(nomo: String): Meblo? =
        dosierujo.legi(dosiernomo(nomo))?.let(formato::legi)

    /**
     * Keeps only .serrator files, puts the newest sxangxita first, keeps at most 10, and strips
     * the suffix. For example, "kuchnia.serrator" becomes "kuchnia".
     */
    override suspend fun lastaj(): List<KonservitaProjekto> =
        dosierujo.listigi()
            .asSequence()
            .filter { it.nomo.endsWith(SUFIKSO) }
            .sortedByDescending { it.sxangxita }
            .take(MAKSIMUMO)
            .map { KonservitaProjekto(it.nomo.removeSuffix(SUFIKSO), it.sxangxita) }
            .toList()

    /**
     * Projektnomo → dosiernomo. Signoj malpermesitaj en dosiernomoj
     * (`/\:*?"<>|`) kaj kontrolsignoj iĝas `_`; malplena nomo iĝas `_`.
     */
    private fun dosiernomo(nomo: String): String {
        // Example: "a/b: c " becomes "a_b_ c " and then "a_b_ c" after trim. Different names such
        // as "a/b" and "a:b" both become "a_b", so they share one file.
        val pura = nomo.map { litero -> if (litero in MALPERMESITAJ_SIGNOJ || litero.isISOControl()) '_' else litero }
            .joinToString("")
            .trim()
        // A name that is blank after trimming, such as "   ", becomes "_.serrator".
        return (pura.ifEmpty { "_" }) + SUFIKSO
    }

    private companion object {
        const val SUFIKSO = ".serrator"
        const val MAKSIMUMO = 10
        const val MALPERMESITAJ_SIGNOJ = "/\\:*?\"<>|"
    }
}
