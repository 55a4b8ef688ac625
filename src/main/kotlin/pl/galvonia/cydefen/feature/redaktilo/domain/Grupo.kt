package pl.galvonia.cydefen.feature.redaktilo.domain

/** Nomita aro da platoj. */
data class Grupo(
    val id: GrupoId,
    val platoj: Set<PlatoId>,
    val nomo: String = "",
) {
    /**
     * Empty companion object, so extension functions can be declared on Grupo.Companion.
     */
    companion object
}
