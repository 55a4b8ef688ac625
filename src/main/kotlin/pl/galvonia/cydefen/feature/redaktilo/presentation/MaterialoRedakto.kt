package pl.galvonia.cydefen.feature.redaktilo.presentation

import pl.galvonia.cydefen.feature.redaktilo.domain.Materialo

/** Redaktata [Materialo] kune kun sia indekso en la listo. */
data class MaterialoRedakto(val indekso: Int, val malneto: Materialo)
