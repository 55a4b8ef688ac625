package pl.galvonia.cydefen.feature.redaktilo.presentation

/** Kiun grando-kampon la uzanto redaktas. */
enum class GrandoKampo { LONGO, LARGXO }
