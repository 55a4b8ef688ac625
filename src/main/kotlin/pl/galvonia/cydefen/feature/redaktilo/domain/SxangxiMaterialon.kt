package pl.galvonia.cydefen.feature.redaktilo.domain

/**
 * Redifinas materialpozicion kaj sinkronigas platojn venantajn de tiu
 * pozicio; se la pozicio ne ekzistas, la nova materialo estas aldonata.
 */
class SxangxiMaterialon {
    operator fun invoke(meblo: Meblo, indekso: Int, nova: Materialo): Meblo {
        // An index outside the list appends nova and leaves planks unchanged.
        val malnova = meblo.materialoj.getOrNull(indekso) ?: return meblo.copy(materialoj = meblo.materialoj + nova)
        val materialoj = meblo.materialoj.mapIndexed { i, materialo -> if (i == indekso) nova else materialo }
        val platoj = meblo.platoj.map { plato ->
            if (meblo.materialoDe(plato) == malnova) {
                plato.copy(dikeco = nova.dikeco, materialo = nova.nomo)
            } else {
                plato
            }
        }
        return meblo.copy(platoj = platoj, materialoj = materialoj)
    }
}
