package pl.galvonia.cydefen.feature.redaktilo.domain

/**
 * La tranĉa plano de unu materialo.
 *
 * @property dikeco La dikeco de la materialo.
 * @property platoj La platoj el la materialo.
 * @property tabuloj La tranĉtabuloj.
 * @property neMeteblaj Platoj, kiuj ne estis metitaj sur tabulon.
 */
data class MaterialaPlano(
    val materialo: String,
    val dikeco: Int,
    val platoj: List<Plato>,
    val tabuloj: List<TrancxTabulo>,
    val neMeteblaj: List<PlatoId>,
)
