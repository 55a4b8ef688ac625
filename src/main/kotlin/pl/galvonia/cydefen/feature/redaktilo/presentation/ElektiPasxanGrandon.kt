package pl.galvonia.cydefen.feature.redaktilo.presentation

import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<RedaktiloStato, Nothing>.elektiPasxanGrandon(kampo: GrandoKampo): Unit = reduce { reduceElektiPasxanGrandon(kampo) }

/**
 * Only pasxaGrando changes. The chosen GrandoKampo is stored without any check.
 */
private fun IntentContext<RedaktiloStato>.reduceElektiPasxanGrandon(kampo: GrandoKampo): RedaktiloStato {
    return state.copy(
        pasxaGrando = kampo,
    )
}
