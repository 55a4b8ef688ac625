package pl.galvonia.cydefen.feature.redaktilo.domain

/**
 * Kiom da tavoloj havas la kronoj kaj la flankoj.
 */
enum class Duoblaj(val tavolojDeKrono: Int, val tavolojDeFlanko: Int) {
    /**
     * Each entry gives the layer counts, where 2 marks a doubled part and 1 a single one.
     */
    NENIAJ(1, 1),
    KRONOJ(2, 1),
    FLANKOJ(1, 2),
    CXIUJ(2, 2),
}
