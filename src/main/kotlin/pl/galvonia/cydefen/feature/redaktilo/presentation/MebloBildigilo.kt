package pl.galvonia.cydefen.feature.redaktilo.presentation

import androidx.compose.ui.geometry.Offset
import kotlin.math.sqrt
import pl.galvonia.cydefen.feature.redaktilo.domain.Akso
import pl.galvonia.cydefen.feature.redaktilo.domain.Distanco
import pl.galvonia.cydefen.feature.redaktilo.domain.Kesto
import pl.galvonia.cydefen.feature.redaktilo.domain.Meblo
import pl.galvonia.cydefen.feature.redaktilo.domain.Plato
import pl.galvonia.cydefen.feature.redaktilo.domain.Triopo

/**
 * Projekcias [Meblo] al ekrankoordinatoj: la videblaj edroj de la platoj laux profundordo, la randaj
 * strekoj de la spaco, la kolizioj kaj la mezurlinioj.
 */
internal class MebloBildigilo {

    fun bildigi(
        meblo: Meblo,
        rigardo: Rigardo,
        largxo: Float,
        alto: Float,
        kolizioj: List<Kesto> = emptyList(),
        distancoj: List<Distanco> = emptyList(),
        forsxovoDeMezuroj: Float = 0f,
    ): MebloBildo {
        val projekcio = Projekcio(rigardo, meblo.spaco, largxo, alto)
        val ordo = DesegnOrdo(projekcio::profundoDeAkso) { kesto -> profundoDeCentro(projekcio, kesto) }
        // Each value returned by ordigi is used as a position in meblo.platoj, and the plates'
        // faces are emitted in that returned order.
        val edroj = ordo.ordigi(meblo.platoj.map(Plato::kesto))
            .flatMap { indekso ->
                val plato = meblo.platoj[indekso]
                videblajEdroj(plato.kesto, projekcio).map { (akso, anguloj) ->
                    Edro(
                        plato.id,
                        anguloj,
                        if (akso == plato.orientigxo.aksoDeDikeco) surskribo(plato, projekcio) else null,
                    )
                }
            }
        val (malantauxa, antauxa) = strekojDeSpaco(Kesto(Triopo.NULO, meblo.spaco), projekcio)
        // Por la kolizioj sufiĉas la angulpunktoj de iliaj videblaj edroj.
        val kolizioSurfacoj = kolizioj.flatMap { kesto ->
            videblajEdroj(kesto, projekcio).map { (_, anguloj) -> anguloj }
        }
        val kestoDeSpaco = Kesto(Triopo.NULO, meblo.spaco)
        val mezuroj = mezurojDeSpaco(kestoDeSpaco, projekcio, forsxovoDeMezuroj) +
            distancoj.map { distanco ->
                MezurLinio(
                    surEkrano(projekcio, distanco.de),
                    surEkrano(projekcio, distanco.al),
                    distanco.valoro,
                    distanco.akso,
                    false,
                )
            }
        return MebloBildo(malantauxa, edroj, kolizioSurfacoj, antauxa, mezuroj, direktojDeAksoj(projekcio))
    }

    /**
     * La tri mondo-aksoj kiel ekranaj vektoroj el la origino [Triopo.NULO].
     */
    private fun direktojDeAksoj(projekcio: Projekcio): Map<Akso, Offset> {
        val origino = surEkrano(projekcio, Triopo.NULO)
        val brutaj = Akso.entries.associateWith { akso -> surEkrano(projekcio, Triopo.NULO.kun(akso, 1)) - origino }
        // Normigo per la plej longa aks-vektoro; la aliaj restas proporcie pli mallongaj.
        val normo = brutaj.values.maxOf { distanco -> distancoAl(distanco, Offset.Zero) }
        // If every axis projects onto the origin the norm is zero and dividing would give NaN, so
        // the raw vectors are returned.
        return if (normo > 0f) brutaj.mapValues { (_, rekta) -> rekta / normo } else brutaj
    }

    // Po unu mezurlinio por cxiu akso: el la kvar paralelaj randoj de la spaco estas elektita tiu, kies
    // mezo estas plej for de la centro de la spaco sur la ekrano, kaj gxi estas forsxovita je [forsxovo].
    private fun mezurojDeSpaco(spaco: Kesto, projekcio: Projekcio, forsxovo: Float): List<MezurLinio> {
        val centroDeBildo = surEkrano(projekcio, spaco.minimumo
            .kun(Akso.LARGXO, spaco.grando.largxo / 2)
            .kun(Akso.ALTO, spaco.grando.alto / 2)
            .kun(Akso.PROFUNDO, spaco.grando.profundo / 2))
        return Akso.entries.map { akso ->
            val (a, b) = aliajAksoj(akso)
            val kandidatoj = FLANKOJ.flatMap { vertA ->
                FLANKOJ.map { vertB ->
                    val komenco = spaco.minimumo.kun(a, rando(spaco, a, vertA)).kun(b, rando(spaco, b, vertB))
                    // The start keeps the minimum on this axis, so each stroke spans the whole
                    // extent.
                    val fino = komenco.kun(akso, spaco.maksimumo.laux(akso))
                    Streko(surEkrano(projekcio, komenco), surEkrano(projekcio, fino))
                }
            }
            // There are always four candidates, so maxBy cannot fail; on equal distances the first
            // one wins.
            val elektita = kandidatoj.maxBy { streko -> distancoAl(mezo(streko), centroDeBildo) }
            val streko = forsxovitaFor(elektita, centroDeBildo, forsxovo)
            // true marks measures of the space, false those built from the given distances.
            MezurLinio(streko.komenco, streko.fino, spaco.grando.laux(akso), akso, true)
        }
    }

    /** Movas la strekon laux gxia normalo je [forsxovo], for de [centroDeBildo]. */
    private fun forsxovitaFor(streko: Streko, centroDeBildo: Offset, forsxovo: Float): Streko {
        val longoDx = streko.fino.x - streko.komenco.x
        val longoDy = streko.fino.y - streko.komenco.y
        val longo = sqrt(longoDx * longoDx + longoDy * longoDy)
        // Strokes shorter than one screen unit would give an unstable normal, so they, like a zero
        // offset, are returned unchanged.
        if (longo < 1f || forsxovo == 0f) return streko
        // Turning (dx, dy) a quarter turn and dividing by the length gives a unit normal; for (3,
        // 4) it is (-0.8, 0.6).
        val normo = Offset(-longoDy / longo, longoDx / longo)
        val mezo = mezo(streko)
        // La signo elektas tiun direkton de la normalo, kiu ne proksimigas la strekon al la centro.
        val signo = if (distancoAl(mezo + normo, centroDeBildo) >= distancoAl(mezo, centroDeBildo)) 1f else -1f
        val movo = Offset(normo.x * forsxovo * signo, normo.y * forsxovo * signo)
        return Streko(streko.komenco + movo, streko.fino + movo)
    }

    private fun mezo(streko: Streko): Offset = (streko.komenco + streko.fino) / 2f

    private fun distancoAl(a: Offset, b: Offset): Float {
        val d = a - b
        return sqrt(d.x * d.x + d.y * d.y)
    }

    /**
     * La surskribo de plato sur gxia videbla dika flanko: la centro de tiu flanko kaj la ekranaj
     * direktoj de la longo kaj de la largxo. Se neniu dika flanko estas videbla, ne estas surskribo.
     */
    private fun surskribo(plato: Plato, projekcio: Projekcio): Surskribo? {
        val kesto = plato.kesto
        val dikeco = plato.orientigxo.aksoDeDikeco
        // At most one side can match, since one needs a negative and the other a positive depth.
        val flanko = FLANKOJ.firstOrNull { supra -> estasVidebla(dikeco, supra, projekcio) } ?: return null
        // The centre lies on the visible thickness side and midway along the other two axes; a box
        // starting at 10 with size 40 gives 30 there.
        val centro = Akso.entries.associateWith { akso ->
            if (akso == dikeco) rando(kesto, akso, flanko).toFloat()
            else kesto.minimumo.laux(akso) + kesto.grando.laux(akso) / 2f
        }
        val centroEkrane = surEkrano(projekcio, centro)
        // These directions are screen images of a one-unit step along the length and width axes,
        // not normalised vectors.
        val lauxLongo = surEkrano(projekcio, movita(centro, plato.orientigxo.aksoDeLongo))
        val lauxLargxo = surEkrano(projekcio, movita(centro, plato.orientigxo.aksoDeLargxo))
        return Surskribo(
            centroEkrane,
            lauxLongo - centroEkrane,
            lauxLargxo - centroEkrane,
            plato.longo,
            plato.largxo,
        )
    }

    private fun movita(punkto: Map<Akso, Float>, akso: Akso): Map<Akso, Float> =
        punkto + (akso to (punkto.getValue(akso) + 1f))

    private fun surEkrano(projekcio: Projekcio, punkto: Map<Akso, Float>): Offset = projekcio.surEkrano(
        punkto.getValue(Akso.LARGXO),
        punkto.getValue(Akso.ALTO),
        punkto.getValue(Akso.PROFUNDO),
    )

    /** Por cxiu videbla flanko de la kesto: gxia akso kaj gxiaj kvar angulpunktoj sur la ekrano. */
    private fun videblajEdroj(kesto: Kesto, projekcio: Projekcio): List<Pair<Akso, List<Offset>>> =
        Akso.entries.flatMap { akso ->
            FLANKOJ.filter { supra -> estasVidebla(akso, supra, projekcio) }.map { supra ->
                val (a, b) = aliajAksoj(akso)
                // This corner order walks round the face, so the four points form a non-crossing
                // quadrilateral.
                akso to ANGULOJ.map { (vertA, vertB) ->
                    val punkto = kesto.minimumo
                        .kun(akso, rando(kesto, akso, supra))
                        .kun(a, rando(kesto, a, vertA))
                        .kun(b, rando(kesto, b, vertB))
                    surEkrano(projekcio, punkto)
                }
            }
        }

    /** La randaj strekoj de la spaco: (kasxitaj, videblaj). */
    private fun strekojDeSpaco(spaco: Kesto, projekcio: Projekcio): Pair<List<Streko>, List<Streko>> {
        // Three axes times four parallel edges give the twelve edges of the space.
        val cxiuj = Akso.entries.flatMap { akso ->
            val (a, b) = aliajAksoj(akso)
            FLANKOJ.flatMap { vertA ->
                FLANKOJ.map { vertB ->
                    val komenco = spaco.minimumo
                        .kun(a, rando(spaco, a, vertA))
                        .kun(b, rando(spaco, b, vertB))
                    val fino = komenco.kun(akso, spaco.maksimumo.laux(akso))
                    // An edge is marked hidden only when both faces meeting at it are hidden; one
                    // visible neighbour keeps it in the front list.
                    val kasxita = !estasVidebla(a, vertA, projekcio) && !estasVidebla(b, vertB, projekcio)
                    kasxita to Streko(surEkrano(projekcio, komenco), surEkrano(projekcio, fino))
                }
            }
        }
        val kasxitaj = cxiuj.filter { it.first }.map { it.second }
        val videblaj = cxiuj.filterNot { it.first }.map { it.second }
        return kasxitaj to videblaj
    }

    private fun estasVidebla(akso: Akso, supraFlanko: Boolean, projekcio: Projekcio): Boolean {
        val direkto = projekcio.profundoDeAkso(akso)
        // A face on the maximum side shows when its axis depth is negative, the minimum side when
        // it is positive; at zero depth neither side counts, so faces seen edge-on are dropped.
        return if (supraFlanko) direkto < 0f else direkto > 0f
    }

    private fun aliajAksoj(akso: Akso): Pair<Akso, Akso> {
        // The other two axes keep the order of Akso.entries, so a and b are always the same pair
        // for a given axis.
        val aliaj = Akso.entries.filterNot { it == akso }
        return aliaj[0] to aliaj[1]
    }

    private fun rando(kesto: Kesto, akso: Akso, supra: Boolean): Int =
        if (supra) kesto.maksimumo.laux(akso) else kesto.minimumo.laux(akso)

    private fun surEkrano(projekcio: Projekcio, punkto: Triopo): Offset =
        projekcio.surEkrano(punkto.largxo.toFloat(), punkto.alto.toFloat(), punkto.profundo.toFloat())

    /** La profundordo estas decidita de la geometria centro, ne de la origino de la kesto. */
    private fun profundoDeCentro(projekcio: Projekcio, kesto: Kesto): Float = projekcio.profundoDePunkto(
        kesto.minimumo.largxo + kesto.grando.largxo / 2f,
        kesto.minimumo.alto + kesto.grando.alto / 2f,
        kesto.minimumo.profundo + kesto.grando.profundo / 2f,
    )

    private companion object {
        // false stands for the minimum side, true for the maximum.
        private val FLANKOJ = listOf(false, true)

        /** Ĉiuj kvar angulpunktoj de flanko, kiel (a-supra?, b-supra?). */
        private val ANGULOJ = listOf(false to false, true to false, true to true, false to true)
    }
}
