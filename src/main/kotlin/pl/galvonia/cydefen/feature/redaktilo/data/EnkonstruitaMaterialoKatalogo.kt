/*
 * Serves fixed lists of materials and palette colours from the companion object, so every call
 * returns the same list instances.
 */
package pl.galvonia.cydefen.feature.redaktilo.data

import pl.galvonia.cydefen.feature.redaktilo.domain.Fibroj
import pl.galvonia.cydefen.feature.redaktilo.domain.Materialo
import pl.galvonia.cydefen.feature.redaktilo.domain.MaterialoKatalogo
import pl.galvonia.cydefen.feature.redaktilo.domain.Tabulo

/**
 * Enkonstruitaj materialoj kaj kolorpaletro.
 *
 * - Tabulo: 2800×2070×4.
 */
class EnkonstruitaMaterialoKatalogo : MaterialoKatalogo {
    override fun materialoj(): List<Materialo> = MATERIALOJ

    override fun koloroj(): List<Int> = KOLOROJ

    private companion object {
        /**
         * All four materials below share this single Tabulo instance.
         */
        val GRANDA = Tabulo(2800, 2070, 4)

        /**
         * HDF is the only entry with thickness 2, and Dąb Sonoma is the only one with HORIZONTALAJ
         * fibres.
         */
        val MATERIALOJ = listOf(
            Materialo("Biały", 18, GRANDA, Fibroj.SENSIGNIFAJ, 0xF2F0EA),
            Materialo("Dąb Sonoma", 18, GRANDA, Fibroj.HORIZONTALAJ, 0xC9A774),
            Materialo("Grafit", 18, GRANDA, Fibroj.SENSIGNIFAJ, 0x55585C),
            Materialo("HDF", 2, GRANDA, Fibroj.SENSIGNIFAJ, 0xB59A78),
        )

        /**
         * Twelve entries; several also appear as material colours, for example 0xC9A774 and
         * 0x55585C.
         */
        val KOLOROJ = listOf(
            0xF2F0EA, 0xE4DCCB, 0xC9A774, 0xB59A78,
            0x9C6B3F, 0x6E4A2E, 0x3E2C22, 0xA9ABA8,
            0x55585C, 0x2B2D2F, 0x7F8F6A, 0x5E7A8C,
        )
    }
}
