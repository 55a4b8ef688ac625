/*
 * Supplies a single fixed Tabulo, and tabulo() returns the same instance each time.
 */
package pl.galvonia.cydefen.feature.redaktilo.data

import pl.galvonia.cydefen.feature.redaktilo.domain.Tabulo
import pl.galvonia.cydefen.feature.redaktilo.domain.TabuloKatalogo

/**
 * Enkonstruita katalogo kun ekzakte unu tabulo: 2800×2070×4.
 */
class EnkonstruitaTabuloKatalogo : TabuloKatalogo {
    override fun tabulo(): Tabulo = TABULO

    private companion object {
        /**
         * Same dimensions as GRANDA in EnkonstruitaMaterialoKatalogo, but a separate instance.
         */
        val TABULO = Tabulo(2800, 2070, 4)
    }
}
