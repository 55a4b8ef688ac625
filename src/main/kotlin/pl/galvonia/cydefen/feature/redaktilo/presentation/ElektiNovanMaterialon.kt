package pl.galvonia.cydefen.feature.redaktilo.presentation

import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax

import pl.galvonia.cydefen.feature.redaktilo.domain.Materialo

internal suspend fun Syntax<RedaktiloStato, Nothing>.elektiNovanMaterialon(materialo: Materialo): Unit = reduce { reduceElektiNovanMaterialon(materialo) }

/**
 * Choosing a material also resets novaDikeco to the material's own dikeco. This discards any
 * thickness picked earlier through elektiNovanDikecon.
 */
private fun IntentContext<RedaktiloStato>.reduceElektiNovanMaterialon(materialo: Materialo): RedaktiloStato {
    return state.copy(
        novaDikeco = materialo.dikeco,
        novaMaterialo = materialo.nomo,
    )
}
