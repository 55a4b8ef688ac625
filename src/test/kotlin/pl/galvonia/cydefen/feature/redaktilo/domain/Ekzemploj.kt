/*
 * Builds the shared test furniture: a Meblo in the built-in start space with the built-in
 * materials. Helpers add a carcass or a single plate through NovaKorpuso and NovaPlato, so sizes
 * and ids follow those rules.
 */
package pl.galvonia.cydefen.feature.redaktilo.domain

import pl.galvonia.cydefen.feature.redaktilo.data.EnkonstruitaKomencaSpaco
import pl.galvonia.cydefen.feature.redaktilo.data.EnkonstruitaMaterialoKatalogo
import pl.galvonia.cydefen.feature.redaktilo.data.EnkonstruitaPlatoKatalogo
import pl.galvonia.cydefen.feature.redaktilo.data.EnkonstruitaTabuloKatalogo

/** Shared inputs for the rule tests: the built-in catalogues and an 18 mm carcass. */
internal val MATERIALOJ = EnkonstruitaMaterialoKatalogo().materialoj()
internal val SPACO = EnkonstruitaKomencaSpaco().valoro()
internal val TABULO = EnkonstruitaTabuloKatalogo().tabulo()
internal val DORSO = EnkonstruitaPlatoKatalogo().dorso()

/**
 * Starts with no plates; pass another spaco to try other sizes.
 */
internal fun malplena(spaco: Triopo = SPACO) = Meblo(spaco, emptyList(), MATERIALOJ)

/** Adds a carcass: #1 left, #2 right, #3 bottom, #4 top, #5 back (when kunDorso). */
internal fun Meblo.kunKorpuso(
    konstruo: Konstruo = Konstruo.KRONOJ_KOVRAS,
    duoblaj: Duoblaj = Duoblaj.NENIAJ,
    dikeco: Int = 18,
    materialo: String = "Biały",
    dorso: Dorso = DORSO,
    kunDorso: Boolean = true,
    nomoj: KorpusoNomoj = KorpusoNomoj(),
): Meblo = copy(platoj = platoj + NovaKorpuso()(this, dikeco, dorso, konstruo, duoblaj, materialo, nomoj, kunDorso))

/**
 * NovaPlato builds the plate; only its position is replaced before it is added.
 */
internal fun Meblo.kunPlato(orientigxo: Orientigxo, pozicio: Triopo = Triopo.NULO, materialo: String = "Biały", dikeco: Int = 18): Meblo =
    kun(NovaPlato()(this, dikeco, orientigxo, materialo).copy(pozicio = pozicio))

internal fun id(valoro: Int) = PlatoId(valoro)

/**
 * The !! throws for an unknown id, so a wrong id fails at the lookup.
 */
internal fun Meblo.p(valoro: Int): Plato = plato(PlatoId(valoro))!!
