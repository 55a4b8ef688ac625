/*
 * Records a chosen orientigxo by reducing the editor state through reduce, with no side effects.
 */
package pl.galvonia.cydefen.feature.redaktilo.presentation

import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax

import pl.galvonia.cydefen.feature.redaktilo.domain.Orientigxo

internal suspend fun Syntax<RedaktiloStato, Nothing>.elektiNovanOrientigxon(orientigxo: Orientigxo): Unit = reduce { reduceElektiNovanOrientigxon(orientigxo) }

private fun IntentContext<RedaktiloStato>.reduceElektiNovanOrientigxon(orientigxo: Orientigxo): RedaktiloStato {
    // The copy keeps every other field, so novaMaterialo and novaDikeco stay as they were.
    return state.copy(
        novaOrientigxo = orientigxo,
    )
}
