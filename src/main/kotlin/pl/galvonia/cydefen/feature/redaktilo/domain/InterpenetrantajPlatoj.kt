package pl.galvonia.cydefen.feature.redaktilo.domain

/**
 * Trovas platojn kies kestoj interpenetras volume (nura tuŝo ne sufiĉas).
 */
class InterpenetrantajPlatoj {

    /** Por ĉiu plato, la aliaj platoj kies kestoj interpenetras la ĝian; platoj sen tiaj ne aperas. */
    operator fun invoke(meblo: Meblo): Map<PlatoId, Set<PlatoId>> =
        meblo.platoj.associate { plato ->
            plato.id to meblo.platoj
                .filter { it.id != plato.id && plato.kesto.interpenetras(it.kesto) }
                .map { it.id }
                .toSet()
        }.filterValues { it.isNotEmpty() }
}
