package pl.galvonia.cydefen.feature.redaktilo.presentation

/** Rezulto de la konservado. */
enum class Konservo { KONSERVITA, MALSUKCESIS, NE_MALFERMEBLA }
