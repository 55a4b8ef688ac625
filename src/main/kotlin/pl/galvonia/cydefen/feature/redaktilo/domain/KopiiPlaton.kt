package pl.galvonia.cydefen.feature.redaktilo.domain

/** Kopias platojn, ŝovante la kopiojn laŭ la akso de la dikeco. */
class KopiiPlaton {
    /**
     * Kopias grupon: ĉiu plato estas ŝovita laŭ la akso de dikeco de la lasta plato je la
     * grando de la ĉirkaŭa kesto de la grupo laŭ tiu akso. La kopioj formas novan grupon kun
     * la sama nomo.
     */
    fun grupon(
        meblo: Meblo,
        grupo: Grupo,
    ): Meblo? {
        val platoj = meblo.platoj.filter { it.id in grupo.platoj }
        // A group whose ids match no plate of the furniture gives null.
        val lastaPlato = platoj.lastOrNull() ?: return null
        val akso = lastaPlato.orientigxo.aksoDeDikeco
        // The shift is the group's whole extent along the last plate's thickness axis, so the
        // copies start past the group; a group spanning 0 to 36 moves by 36.
        val sxovo = Kesto.cxirkaux(platoj.map { it.kesto }).grando.laux(akso)
        val komenco = meblo.sekvaId().valoro
        val kopioj =
            platoj.mapIndexed { i, plato ->
                plato.copy(
                    id = PlatoId(komenco + i),
                    pozicio = plato.pozicio.kun(akso, plato.pozicio.laux(akso) + sxovo),
                )
            }
        var rezulto = kopioj.fold(meblo) { m, p -> m.kun(p) }
        val novaGrupoId = rezulto.sekvaGrupoId()
        rezulto =
            rezulto.copy(
                grupoj = rezulto.grupoj + Grupo(novaGrupoId, kopioj.map { it.id }.toSet(), grupo.nomo),
            )
        return rezulto
    }

    /** Kopias unu platon, ŝovitan je ĝia propra dikeco; la kopio ricevas la sekvan liberan id-on. */
    operator fun invoke(
        meblo: Meblo,
        id: PlatoId,
    ): Plato? {
        val originalo = meblo.plato(id) ?: return null
        val akso = originalo.orientigxo.aksoDeDikeco
        // Shifting by its own thickness places the copy flush against the original; a position of
        // 100 with thickness 18 gives 118.
        return originalo.copy(
            id = meblo.sekvaId(),
            pozicio = originalo.pozicio.kun(akso, originalo.pozicio.laux(akso) + originalo.dikeco),
        )
    }
}
