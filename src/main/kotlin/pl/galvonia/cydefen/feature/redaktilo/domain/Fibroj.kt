package pl.galvonia.cydefen.feature.redaktilo.domain

/** Direkto de la lignofibroj kaj la permesataj turnoj de plato. */
enum class Fibroj(val turnoj: Set<Boolean>) {
    HORIZONTALAJ(setOf(false)),
    VERTIKALAJ(setOf(true)),
    SENSIGNIFAJ(setOf(false, true)),
}
