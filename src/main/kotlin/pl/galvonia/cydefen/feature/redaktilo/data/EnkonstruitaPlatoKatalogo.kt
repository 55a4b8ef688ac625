package pl.galvonia.cydefen.feature.redaktilo.data

import pl.galvonia.cydefen.feature.redaktilo.domain.Dorso
import pl.galvonia.cydefen.feature.redaktilo.domain.PlatoKatalogo

/**
 * Enkonstruita katalogo de platoj: dikecoj 16/18/32 kaj HDF-dorso de 2 mm.
 */
class EnkonstruitaPlatoKatalogo : PlatoKatalogo {
    override fun dikecoj(): List<Int> = DIKECOJ

    override fun dorso(): Dorso = DORSO

    private companion object {
        /**
         * Kept in ascending order. The list instance is shared between calls.
         */
        val DIKECOJ = listOf(16, 18, 32)

        /** HDF-dorso, 2 mm. */
        val DORSO = Dorso(2, "HDF")
    }
}
