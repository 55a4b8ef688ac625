/*
 * Resizes a Meblo to a new spaco, handling each axis on its own. For each Akso entry, a Mapo is
 * built once from the original Meblo. Each part is then passed through every axis in turn. A part
 * whose thickness lies on that axis keeps its size and has only its centre moved. Any other part
 * has both of its ends remapped, which changes its length or width.
 */
package pl.galvonia.cydefen.feature.redaktilo.domain

import kotlin.math.roundToInt

class RegrandigiMeblon {
    operator fun invoke(meblo: Meblo, nova: Triopo): Meblo {
        // The maps read only the unchanged meblo, so later axes in the fold are not affected by
        // earlier moves.
        val mapoj = Akso.entries.associateWith { akso -> Mapo.de(meblo, akso, nova.laux(akso)) }
        val platoj = meblo.platoj.map { plato ->
            Akso.entries.fold(plato) { nuna, akso -> regrandigita(nuna, akso, mapoj.getValue(akso)) }
        }
        return meblo.copy(spaco = nova, platoj = platoj)
    }

    private fun regrandigita(plato: Plato, akso: Akso, mapo: Mapo): Plato {
        // A zero difference means this axis keeps its size, so the part is left as it is.
        if (mapo.diferenco == 0) return plato
        val komenco = plato.pozicio.laux(akso)
        val fino = plato.kesto.maksimumo.laux(akso)
        if (akso == plato.orientigxo.aksoDeDikeco) {
            // Only the centre is remapped; half the thickness is then subtracted, and the result
            // is rounded and clamped at 0.
            val centro = mapo(komenco + plato.dikeco / 2f)
            return plato.copy(pozicio = plato.pozicio.kun(akso, (centro - plato.dikeco / 2f).roundToInt().coerceAtLeast(0)))
        }
        val novaKomenco = mapo(komenco.toFloat()).roundToInt().coerceAtLeast(0)
        // Both ends are mapped, and the new size is their difference, never less than 1.
        val grando = (mapo(fino.toFloat()).roundToInt() - novaKomenco).coerceAtLeast(1)
        val movita = plato.copy(pozicio = plato.pozicio.kun(akso, novaKomenco))
        return if (akso == plato.orientigxo.aksoDeLongo) movita.copy(longo = grando) else movita.copy(largxo = grando)
    }

    private class Mapo(private val komenco: Int, private val fino: Int, val diferenco: Int) {
        /**
         * Coordinates up to komenco stay where they are, those from fino onward shift by
         * diferenco, and the span between them is stretched linearly. For example, with komenco
         * 18, fino 582 and diferenco 100, the value 300 maps to 18 + 282*664/564 = 350.
         */
        operator fun invoke(c: Float): Float = when {
            c <= komenco -> c
            c >= fino -> c + diferenco
            else -> komenco + (c - komenco) * (fino + diferenco - komenco) / (fino - komenco)
        }

        companion object {
            /**
             * Trovas la intervalon inter la platoj stakigitaj ĉe la komenco kaj ĉe la fino de la akso;
             * nur tiu intervalo estas streĉata.
             */
            fun de(meblo: Meblo, akso: Akso, nova: Int): Mapo {
                val malnova = meblo.spaco.laux(akso)
                val transaj = meblo.platoj.filter { it.orientigxo.aksoDeDikeco == akso }
                // Walks forward from 0 across flush-stacked cross parts, jumping to the farthest
                // end of any part that starts at komenco.
                var komenco = 0
                while (true) {
                    val sekva = transaj.filter { it.pozicio.laux(akso) == komenco }
                        .maxOfOrNull { komenco + it.dikeco } ?: break
                    komenco = sekva
                }
                // Mirror walk backwards from the old size, stepping to the lowest start of any
                // part that ends at fino.
                var fino = malnova
                while (true) {
                    val sekva = transaj.filter { it.kesto.maksimumo.laux(akso) == fino }
                        .minOfOrNull { it.pozicio.laux(akso) } ?: break
                    fino = sekva
                }
                // If the two stacks meet or overlap, the whole span from 0 to malnova is stretched
                // instead.
                return if (fino > komenco) Mapo(komenco, fino, nova - malnova) else Mapo(0, malnova, nova - malnova)
            }
        }
    }
}
