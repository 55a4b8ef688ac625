package pl.galvonia.cydefen.feature.redaktilo.domain

/**
 * Kreas novan platon, kiu plenigas la vakuon inter du paralelaj platoj.
 * Redonas null, se la platoj ne ekzistas, ne estas paralelaj aŭ ne havas komunan vakuon.
 */
class EnmetiInter {

    operator fun invoke(
        meblo: Meblo,
        unuaId: PlatoId,
        duaId: PlatoId,
        dikeco: Int,
        materialo: String = "",
    ): Plato? {
        val unua = meblo.plato(unuaId) ?: return null
        val dua = meblo.plato(duaId) ?: return null
        val akso = unua.orientigxo.aksoDeDikeco
        if (dua.orientigxo.aksoDeDikeco != akso) return null  // ne paralelaj
        // Sorting by position means the two plates can be passed in either order.
        val (antauxa, posta) = listOf(unua, dua).sortedBy { it.pozicio.laux(akso) }
        val komenco = antauxa.pozicio.laux(akso) + antauxa.dikeco
        val interspaco = posta.pozicio.laux(akso) - komenco
        // Touching or overlapping plates leave no gap, so nothing is inserted.
        if (interspaco <= 0) return null  // neniu vakuo inter ili

        // The new plate's thickness lies across akso, so along akso it spans the whole gap.
        val orientigxo = PREFEROJ.first { it.aksoDeDikeco != akso }
        var pozicio = Triopo.NULO.kun(akso, komenco)
        var grando = Triopo.NULO
            .kun(akso, interspaco)
            .kun(orientigxo.aksoDeDikeco, dikeco)
        for (alia in Akso.entries.filter { it != akso }) {
            // On each other axis, the common part is the overlap of both plates' extents.
            val de = maxOf(antauxa.pozicio.laux(alia), posta.pozicio.laux(alia))
            val gxis = minOf(
                antauxa.kesto.maksimumo.laux(alia),
                posta.kesto.maksimumo.laux(alia),
            )
            if (gxis <= de) return null  // neniu komuna parto
            // The position is centred and rounded down: de 0, gxis 500 and dikeco 18 give 241, so
            // the plate reaches 259.
            if (alia == orientigxo.aksoDeDikeco) {
                // laŭ la akso de dikeco la nova plato staras meze de la komuna parto
                pozicio = pozicio.kun(alia, (de + gxis - dikeco) / 2)
            } else {
                pozicio = pozicio.kun(alia, de)
                grando = grando.kun(alia, gxis - de)
            }
        }
        return Plato(
            id = meblo.sekvaId(),
            dikeco = dikeco,
            longo = grando.laux(orientigxo.aksoDeLongo),
            largxo = grando.laux(orientigxo.aksoDeLargxo),
            orientigxo = orientigxo,
            pozicio = pozicio,
            materialo = materialo,
        )
    }

    private companion object {
        /** Preferata ordo de orientiĝoj por la nova plato. */
        val PREFEROJ = listOf(Orientigxo.HORIZONTALA, Orientigxo.FLANKA, Orientigxo.DORSA)
    }
}
