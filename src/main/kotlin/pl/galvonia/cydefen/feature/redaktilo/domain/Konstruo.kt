package pl.galvonia.cydefen.feature.redaktilo.domain

/**
 * La modo kiel la kronoj de la korpuso renkontiĝas kun la flankoj.
 *
 * @property supraKronoKovras Ĉu la supra krono kovras la flankojn.
 * @property malsupraKronoKovras Ĉu la malsupra krono kovras la flankojn.
 */
enum class Konstruo(
    val supraKronoKovras: Boolean,
    val malsupraKronoKovras: Boolean,
) {
    /** Ambaŭ kronoj kovras la flankojn. */
    KRONOJ_KOVRAS(supraKronoKovras = true, malsupraKronoKovras = true),

    /** La flankoj estas tutaj; ambaŭ kronoj estas inter ili. */
    FLANKOJ_TUTAJ(supraKronoKovras = false, malsupraKronoKovras = false),

    /** Nur la supra krono kovras la flankojn. */
    SUPRA_KRONO_KOVRAS(supraKronoKovras = true, malsupraKronoKovras = false),

    /** Nur la malsupra krono kovras la flankojn. */
    MALSUPRA_KRONO_KOVRAS(supraKronoKovras = false, malsupraKronoKovras = true),
}
