package pl.galvonia.cydefen.feature.redaktilo.presentation

import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax

import pl.galvonia.cydefen.feature.redaktilo.domain.Konstruo

internal suspend fun Syntax<RedaktiloStato, Nothing>.elektiKonstruon(konstruo: Konstruo): Unit = reduce { reduceElektiKonstruon(konstruo) }

/**
 * Replaces konstruo alone. The rest of the state, including the dialog and materials, stays as
 * it was.
 */
private fun IntentContext<RedaktiloStato>.reduceElektiKonstruon(konstruo: Konstruo): RedaktiloStato {
    return state.copy(
        konstruo = konstruo,
    )
}
