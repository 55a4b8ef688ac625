package pl.galvonia.cydefen.feature.redaktilo.domain

/** Mezurlinio inter du platoj laux unu akso; de kaj al estas ties finpunktoj. */
data class Distanco(val akso: Akso, val de: Triopo, val al: Triopo, val valoro: Int)
