package pl.galvonia.cydefen.feature.redaktilo.data

import pl.galvonia.cydefen.core.platformo.Dosierujo
import pl.galvonia.cydefen.feature.redaktilo.domain.AgordoDeponejo
import pl.galvonia.cydefen.feature.redaktilo.domain.Agordoj

/**
 * Agordoj en teksta dosiero.
 *
 * Formato: `ŝlosilo<TAB>valoro` po linio. Malkonataj ŝlosiloj estas silente
 * ignoritaj.
 *
 * Nunaj ŝlosiloj:
 * - `dosierujo` — la dosierujo de la projektoj.
 */
class DosieraAgordoDeponejo(
    private val dosierujo: Dosierujo,
    private val defauxltaj: Agordoj,
) : AgordoDeponejo {

    override suspend fun legi(): Agordoj {
        // A missing file gives an empty list, so the default is used. The limit of 2 keeps any tab
        // inside a value as part of that value.
        val enhavo = dosierujo.legi(DOSIERNOMO)
            ?.lines().orEmpty()
            .map { linio -> linio.split("\t", limit = 2) }

        // Only the first matching line counts. A blank or absent value falls back to the default
        // folder.
        val konservita = enhavo
            .firstOrNull { it.first() == SXLOSILO_DOSIERUJO }
            ?.getOrNull(1)
            ?.takeIf { it.isNotBlank() }

        return Agordoj(konservita ?: defauxltaj.dosierujoDeProjektoj)
    }

    override suspend fun konservi(agordoj: Agordoj) {
        val enhavo = buildString {
            // Nova linio en vojo ne rajtas rompi la po-liniate formaton.
            val vojo = agordoj.dosierujoDeProjektoj.replace("\n", "")
            append(SXLOSILO_DOSIERUJO).append('\t').append(vojo).append('\n')
        }
        dosierujo.skribi(DOSIERNOMO, enhavo)
    }

    private companion object {
        const val DOSIERNOMO = "agordoj.txt"
        const val SXLOSILO_DOSIERUJO = "dosierujo"
    }
}
