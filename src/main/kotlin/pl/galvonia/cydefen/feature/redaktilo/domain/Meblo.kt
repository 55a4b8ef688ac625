package pl.galvonia.cydefen.feature.redaktilo.domain

data class Meblo(
    val spaco: Triopo,
    val platoj: List<Plato>,
    val materialoj: List<Materialo> = emptyList(),
    val grupoj: List<Grupo> = emptyList(),
) {
    /**
     * Both name and thickness must match, or the result is null.
     */
    fun materialoDe(plato: Plato): Materialo? =
        materialoj.find { it.nomo == plato.materialo && it.dikeco == plato.dikeco }

    fun plato(id: PlatoId): Plato? = platoj.find { it.id == id }

    fun kun(plato: Plato): Meblo =
        if (platoj.any { it.id == plato.id }) {
            // Replacing keeps the plate's position in the list, which sets the order elektoKun
            // returns.
            copy(platoj = platoj.map { if (it.id == plato.id) plato else it }) // anstataŭigi
        } else {
            copy(platoj = platoj + plato) // aldoni
        }

    fun sen(id: PlatoId): Meblo = copy(
        platoj = platoj.filterNot { it.id == id },
        // grupoj kun malpli ol du platoj malaperas
        grupoj = grupoj
            .map { it.copy(platoj = it.platoj - id) }
            .filter { it.platoj.size >= 2 },
    )

    /** Grupo, kiu enhavas la platon. */
    fun grupoDe(id: PlatoId): Grupo? = grupoj.find { id in it.platoj }

    /** Kion klako elektas: la aliajn platojn de ĝia grupo laŭ la vico de
     *  platoj kaj la platon mem laste, aŭ la platon solan. */
    fun elektoKun(id: PlatoId): List<PlatoId> {
        val grupo = grupoDe(id) ?: return listOf(id)
        val vico = platoj.map { it.id }.filter { it in grupo.platoj && it != id }
        return vico + id
    }

    fun senGrupo(id: GrupoId): Meblo = copy(grupoj = grupoj.filterNot { it.id == id })

    fun sekvaGrupoId(): GrupoId = GrupoId((grupoj.maxOfOrNull { it.id.valoro } ?: 0) + 1)

    /**
     * Max plus one: ids 1 and 4 give 5, and an empty list gives 1. Deleting the highest plate lets
     * its id be reused.
     */
    fun sekvaId(): PlatoId = PlatoId((platoj.maxOfOrNull { it.id.valoro } ?: 0) + 1)
}
