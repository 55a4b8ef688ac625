package pl.galvonia.cydefen.feature.redaktilo.domain

/**
 * La ordo de la platoj en la listo:
 *
 *  - kusxantaj (HORIZONTALA) komence, poste la aliaj;
 *  - poste malsupreniĝe laŭ kesto.maksimumo.largxo ĉe kusxantaj, alie laŭ kesto.maksimumo.alto;
 *  - poste malsupreniĝe laŭ la alia el tiuj du;
 *  - fine laŭ la id.
 *
 * La platoj de grupo aperas kune kiel unu ero.
 */
class OrdoDeListo {

    /**
     * A group is emitted once, at its first member in sort order, with its members in that same
     * order.
     */
    operator fun invoke(meblo: Meblo): List<List<Plato>> {
        val ordigitaj = meblo.platoj.sortedWith(ORDO)
        val eroj = mutableListOf<List<Plato>>()
        val uzitaj = linkedSetOf<GrupoId>()
        for (plato in ordigitaj) {
            val grupo = meblo.grupoDe(plato.id)
            if (grupo == null) {
                eroj += listOf(plato)
            } else if (uzitaj.add(grupo.id)) {
                // la grupo venas ĉe sia unua membro en la ordo
                eroj += ordigitaj.filter { it.id in grupo.platoj }
            }
        }
        return eroj
    }

    private companion object {
        /**
         * Ties on both extents fall back to id, so equal panels keep a fixed order.
         */
        val ORDO: Comparator<Plato> =
            compareBy<Plato> { if (it.orientigxo.kusxanta) 0 else 1 }
                .thenByDescending { if (it.orientigxo.kusxanta) it.kesto.maksimumo.largxo else it.kesto.maksimumo.alto }
                .thenByDescending { if (it.orientigxo.kusxanta) it.kesto.maksimumo.alto else it.kesto.maksimumo.largxo }
                .thenBy { it.id.valoro }
    }
}
