package pl.galvonia.cydefen.feature.redaktilo.domain

/**
 * Grupigas la elektitajn platojn en novan grupon. Redonas null, se malpli ol du el la platoj
 * ekzistas aŭ se ili ne havas la saman kusxantan orientiĝon. La grupigitaj platoj foriĝas el
 * la aliaj grupoj; grupoj kun malpli ol du restantaj platoj malaperas.
 */
class Grupigi {

    operator fun invoke(meblo: Meblo, platoj: Collection<PlatoId>): Meblo? {
        // toSet drops duplicate ids, so a plate listed twice counts once towards the minimum of
        // two.
        val ekzistantaj = platoj.filter { meblo.plato(it) != null }.toSet()
        if (ekzistantaj.size < 2) return null
        val kusxadoj = ekzistantaj.mapNotNull { meblo.plato(it) }
            .map { it.orientigxo.kusxanta }
            .distinct()
        if (kusxadoj.size > 1) return null
        // Plates join only the new group; an old group left with one or none is dropped.
        val restantaj = meblo.grupoj
            .map { it.copy(platoj = it.platoj - ekzistantaj) }
            .filter { it.platoj.size >= 2 }
        val nova = Grupo(id = meblo.sekvaGrupoId(), platoj = ekzistantaj)
        return meblo.copy(grupoj = restantaj + nova)
    }
}
