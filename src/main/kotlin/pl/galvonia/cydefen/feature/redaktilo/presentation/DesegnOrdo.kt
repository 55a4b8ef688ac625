package pl.galvonia.cydefen.feature.redaktilo.presentation

import pl.galvonia.cydefen.feature.redaktilo.domain.Akso
import pl.galvonia.cydefen.feature.redaktilo.domain.Kesto

/**
 * Ordigas kestojn de malantaŭe al antaŭe por la desegna ordo.
 *
 * Se neniu restanta kesto estas libera (ĉiu havas alian malantaŭ si), venas
 * tiu kun la plej granda centra profundo.
 */
class DesegnOrdo(
    private val profundoDeAkso: (Akso) -> Float,
    private val profundoDeCentro: (Kesto) -> Float,
) {
    fun ordigi(kestoj: List<Kesto>): List<Int> {
        val restantaj = kestoj.indices.toMutableList()
        val ordo = mutableListOf<Int>()
        while (restantaj.isNotEmpty()) {
            // A box is free when no other remaining box lies behind it, so it can be drawn next.
            val libera = restantaj.firstOrNull { kandidato ->
                restantaj.none { alia -> alia != kandidato && estasMalantaux(kestoj[alia], kestoj[kandidato]) }
            }
            // Overlapping boxes can block each other so that none is free. Taking the deepest
            // centre always removes one box, so the loop ends.
            val sekva = libera ?: restantaj.maxBy { profundoDeCentro(kestoj[it]) }
            ordo.add(sekva)
            restantaj.remove(sekva)
        }
        return ordo
    }

    /**
     * Ĉu [a] kuŝas malantaŭ [b], laŭ la unua akso kiu ilin apartigas;
     * alie laŭ la centra profundo.
     */
    private fun estasMalantaux(a: Kesto, b: Kesto): Boolean {
        for (akso in Akso.entries) {
            val direkto = profundoDeAkso(akso)
            // An axis whose direction is zero never separates boxes.
            if (direkto == 0f) continue
            if (a.maksimumo.laux(akso) <= b.minimumo.laux(akso)) return direkto < 0f
            if (b.maksimumo.laux(akso) <= a.minimumo.laux(akso)) return direkto > 0f
        }
        return profundoDeCentro(a) > profundoDeCentro(b)
    }
}
