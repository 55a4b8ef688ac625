/*
 * Replaces the draft material of an open material edit and keeps its index, so typing in the
 * dialog changes only the draft.
 */
package pl.galvonia.cydefen.feature.redaktilo.presentation

import org.orbitmvi.orbit.syntax.Syntax
import pl.galvonia.cydefen.feature.redaktilo.domain.Materialo

internal suspend fun Syntax<RedaktiloStato, Nothing>.sxangxiMalneton(materialo: Materialo) {
    reduce {
        // With no material edit open, the edit stays null and the given material is dropped.
        state.copy(materialoRedakto = state.materialoRedakto?.copy(malneto = materialo))
    }
}
