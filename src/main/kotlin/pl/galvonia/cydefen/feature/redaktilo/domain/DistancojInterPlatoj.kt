/*
 * For one plato of a Meblo, finds the nearest other box on each side along every Akso and returns
 * each positive gap as a Distanco, its endpoints centred on the shared overlap.
 */
package pl.galvonia.cydefen.feature.redaktilo.domain

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class DistancojInterPlatoj {

    operator fun invoke(meblo: Meblo, id: PlatoId): List<Distanco> {
        // An unknown id gives an empty list, not an error.
        val plato = meblo.plato(id)?.kesto ?: return emptyList()
        val aliaj = meblo.platoj.filter { it.id != id }.map { it.kesto }
        val rezulto = mutableListOf<Distanco>()
        for (akso in Akso.entries) {
            val kandidatoj = aliaj.filter { it.kovrasLauxAliajAksoj(plato, akso) }
            // Nearest above has the smallest minimum not below this plato's maximum.
            val supre = kandidatoj
                .filter { it.minimumo.laux(akso) >= plato.maksimumo.laux(akso) }
                .minByOrNull { it.minimumo.laux(akso) }
                ?.let { distanco(akso, plato, it, plato.maksimumo.laux(akso), it.minimumo.laux(akso)) }
            val malsupre = kandidatoj
                .filter { it.maksimumo.laux(akso) <= plato.minimumo.laux(akso) }
                .maxByOrNull { it.maksimumo.laux(akso) }
                ?.let { distanco(akso, plato, it, plato.minimumo.laux(akso), it.maksimumo.laux(akso)) }
            // Touching boxes give a zero gap and are dropped.
            listOfNotNull(supre, malsupre).filter { it.valoro > 0 }.forEach { rezulto.add(it) }
        }
        return rezulto
    }

    /** Ĉu la du keston kovras unu la alian sur du la aliaj aksoj. */
    private fun Kesto.kovrasLauxAliajAksoj(alia: Kesto, akso: Akso): Boolean =
        Akso.entries.filter { it != akso }.all {
            // Strict comparisons, so boxes sharing only a face do not count as covering.
            minimumo.laux(it) < alia.maksimumo.laux(it) && alia.minimumo.laux(it) < maksimumo.laux(it)
        }

    private fun distanco(akso: Akso, unua: Kesto, dua: Kesto, de: Int, al: Int): Distanco {
        var centro = Triopo.NULO
        for (a in Akso.entries) {
            if (a == akso) continue
            val komenco = max(unua.minimumo.laux(a), dua.minimumo.laux(a))
            val fino = min(unua.maksimumo.laux(a), dua.maksimumo.laux(a))
            // Midpoint of the overlap by integer division, e.g. overlap 3..8 gives 5.
            centro = centro.kun(a, (komenco + fino) / 2)
        }
        return Distanco(
            akso,
            centro.kun(akso, de),
            centro.kun(akso, al),
            abs(al - de),
        )
    }
}
