package pl.galvonia.cydefen.feature.redaktilo.presentation

import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<RedaktiloStato, Nothing>.elektiNovanDikecon(dikeco: Int): Unit = reduce { reduceElektiNovanDikecon(dikeco) }

/**
 * Sets novaDikeco directly. A later material choice overwrites it with that material's dikeco.
 */
private fun IntentContext<RedaktiloStato>.reduceElektiNovanDikecon(dikeco: Int): RedaktiloStato {
    return state.copy(
        novaDikeco = dikeco,
    )
}
