package pl.galvonia.cydefen.feature.redaktilo.domain

/**
 * Fabrikas la platojn de korpuso en [meblo] laŭ [konstruo]: du flankoj,
 * du kronoj kaj, se [kunDorso], la dorso. La platoj ricevas sinsekvajn
 * id-ojn ekde la sekva id de la meblo.
 *
 * Koordinatoj: (mal)dekstre = larĝo, malsupre = alto, antaŭe = profundo.
 * Krono kiu kovras la flankojn havas la tutan larĝon kaj mallongigas la
 * flankojn; alie ĝi enmetiĝas inter la flankoj. La dorso staras post la
 * profundo de la ceteraj platoj, kiu estas mallongigita je ĝia dikeco.
 */
class NovaKorpuso {

    /** Interna priskribo de unu elemento (plato aŭ stako de platoj). */
    private data class Elemento(
        val nomo: String,
        val orientigxo: Orientigxo,
        val dikeco: Int,
        val materialo: String,
        val longo: Int,
        val largxo: Int,
        val komenco: Triopo,
        val tavoloj: Int,
    ) {
        /**
         * Layers stack along the thickness axis from komenco, each one dikeco further: two 18
         * layers starting at 0 sit at 0 and 18. Ids stay 0 until invoke renumbers them.
         */
        fun platoj(): List<Plato> =
            List(tavoloj) { tavolo ->
                Plato(
                    id = PlatoId(0),
                    dikeco = dikeco,
                    longo = longo,
                    largxo = largxo,
                    orientigxo = orientigxo,
                    pozicio = komenco.kun(
                        orientigxo.aksoDeDikeco,
                        komenco.laux(orientigxo.aksoDeDikeco) + tavolo * dikeco,
                    ),
                    nomo = if (tavoloj > 1 && nomo.isNotEmpty()) "$nomo ${tavolo + 1}" else nomo,
                    materialo = materialo,
                )
            }
    }

    operator fun invoke(
        meblo: Meblo,
        dikeco: Int,
        dorso: Dorso,
        konstruo: Konstruo,
        duoblaj: Duoblaj,
        materialo: String,
        nomoj: KorpusoNomoj,
        kunDorso: Boolean,
    ): List<Plato> {
        val spaco = meblo.spaco
        // The back stands behind the other panels, so their depth loses the back's thickness: 560
        // deep with an 8 back gives 552.
        val profundo = if (kunDorso) spaco.profundo - dorso.dikeco else spaco.profundo
        val dikecoDeFlanko = dikeco * duoblaj.tavolojDeFlanko
        val dikecoDeKrono = dikeco * duoblaj.tavolojDeKrono
        val malsupraKovras = if (konstruo.malsupraKronoKovras) dikecoDeKrono else 0
        val supraKovras = if (konstruo.supraKronoKovras) dikecoDeKrono else 0
        // Covering crowns shorten the sides: height 720 with both 18 crowns covering leaves 684,
        // starting at 18.
        val altoDeFlanko = spaco.alto - malsupraKovras - supraKovras

        val dorsa: Elemento? =
            if (kunDorso) {
                Elemento(
                    nomoj.dorso, Orientigxo.DORSA, dorso.dikeco, dorso.materialo,
                    spaco.alto, spaco.largxo, Triopo(0, 0, profundo), 1,
                )
            } else {
                null
            }

        val elementoj =
            listOf(
                flankoElemento(dikeco, materialo, altoDeFlanko, profundo, malsupraKovras, duoblaj, nomoj.maldekstraFlanko, deMaldekstre = 0),
                flankoElemento(dikeco, materialo, altoDeFlanko, profundo, malsupraKovras, duoblaj, nomoj.dekstraFlanko, spaco.largxo - dikecoDeFlanko),
                kronoElemento(dikeco, materialo, spaco, dikecoDeFlanko, profundo, duoblaj, nomoj.malsupraKrono, konstruo.malsupraKronoKovras, deMalsupre = 0),
                kronoElemento(dikeco, materialo, spaco, dikecoDeFlanko, profundo, duoblaj, nomoj.supraKrono, konstruo.supraKronoKovras, spaco.alto - dikecoDeKrono),
            ) + listOfNotNull(dorsa)

        val unuaId = meblo.sekvaId().valoro
        // Ids run on from the first one in list order: left side, right side, bottom, top, then
        // back.
        return elementoj.flatMap(Elemento::platoj).mapIndexed { indekso, plato -> plato.copy(id = PlatoId(unuaId + indekso)) }
    }

    private fun flankoElemento(
        dikeco: Int,
        materialo: String,
        altoDeFlanko: Int,
        profundo: Int,
        malsupraKovras: Int,
        duoblaj: Duoblaj,
        nomo: String,
        deMaldekstre: Int,
    ) =
        Elemento(
            nomo, Orientigxo.FLANKA, dikeco, materialo, altoDeFlanko, profundo,
            Triopo(deMaldekstre, malsupraKovras, 0), duoblaj.tavolojDeFlanko,
        )

    /**
     * An inset crown fits between the sides: width 600 with 18 sides gives 564, starting at 18.
     */
    private fun kronoElemento(
        dikeco: Int,
        materialo: String,
        spaco: Triopo,
        dikecoDeFlanko: Int,
        profundo: Int,
        duoblaj: Duoblaj,
        nomo: String,
        kovras: Boolean,
        deMalsupre: Int,
    ) =
        Elemento(
            nomo, Orientigxo.HORIZONTALA, dikeco, materialo,
            if (kovras) spaco.largxo else spaco.largxo - 2 * dikecoDeFlanko,
            profundo,
            Triopo(if (kovras) 0 else dikecoDeFlanko, deMalsupre, 0),
            duoblaj.tavolojDeKrono,
        )
}
