package pl.galvonia.cydefen.feature.redaktilo.presentation

/** Malfermitaj dialogoj. */
enum class Dialogo { KORPUSO, PLATO, TRANCXO, REGRANDIGO, KONSERVO, MATERIALOJ, MATERIALO, MATERIALO_ELEKTO, AGORDOJ }
