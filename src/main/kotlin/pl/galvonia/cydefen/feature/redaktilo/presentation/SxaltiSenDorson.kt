/*
 * Flips the senDorso flag of the editor state in a single reduce step.
 */
package pl.galvonia.cydefen.feature.redaktilo.presentation

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<RedaktiloStato, Nothing>.sxaltiSenDorson() {
    // Toggles rather than sets, so a repeated call undoes the first.
    reduce { state.copy(senDorso = !state.senDorso) }
}
