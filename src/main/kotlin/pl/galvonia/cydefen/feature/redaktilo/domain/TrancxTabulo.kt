package pl.galvonia.cydefen.feature.redaktilo.domain

/** Tabulo kun la platoj metitaj sur ĝin por tranĉado. */
data class TrancxTabulo(
    val tabulo: Tabulo,
    val platoj: List<MetitaPlato>,
)
