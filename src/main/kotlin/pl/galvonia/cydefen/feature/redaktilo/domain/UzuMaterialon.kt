package pl.galvonia.cydefen.feature.redaktilo.domain

/**
 * Aplikas la dikecon kaj la nomon de [Materialo] al la elektitaj [platoj];
 * nekonataj plato-identigiloj estas preterlasataj.
 */
class UzuMaterialon {
    operator fun invoke(meblo: Meblo, platoj: Collection<PlatoId>, materialo: Materialo): Meblo {
        // Unknown ids become null and are dropped, and an empty collection gives back meblo
        // itself.
        val sxangxitaj = platoj
            .mapNotNull(meblo::plato)
            .map { it.copy(dikeco = materialo.dikeco, materialo = materialo.nomo) }
        return sxangxitaj.fold(meblo) { akum, plato -> akum.kun(plato) }
    }
}
