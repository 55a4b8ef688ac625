/*
 * Supplies one fixed Triopo and returns the same shared instance from every valoro call.
 */
package pl.galvonia.cydefen.feature.redaktilo.data

import pl.galvonia.cydefen.feature.redaktilo.domain.KomencaSpaco
import pl.galvonia.cydefen.feature.redaktilo.domain.Triopo

/**
 * Enkonstruita komenca spaco: 600 × 720 × 510.
 */
class EnkonstruitaKomencaSpaco : KomencaSpaco {
    override fun valoro(): Triopo = SPACO

    private companion object {
        val SPACO = Triopo(600, 720, 510)
    }
}
