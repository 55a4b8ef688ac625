package pl.galvonia.cydefen.feature.redaktilo.presentation

import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax

import pl.galvonia.cydefen.feature.redaktilo.domain.Duoblaj

internal suspend fun Syntax<RedaktiloStato, Nothing>.elektiDuoblajn(duoblaj: Duoblaj): Unit = reduce { reduceElektiDuoblajn(duoblaj) }

/**
 * Only duoblaj changes. The copy carries every other field of the state over unchanged.
 */
private fun IntentContext<RedaktiloStato>.reduceElektiDuoblajn(duoblaj: Duoblaj): RedaktiloStato {
    return state.copy(
        duoblaj = duoblaj,
    )
}
