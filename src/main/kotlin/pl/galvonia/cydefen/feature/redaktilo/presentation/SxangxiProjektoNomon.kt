/*
 * Sets the project name held in the editor state, which the save dialog's name field edits.
 */
package pl.galvonia.cydefen.feature.redaktilo.presentation

import org.orbitmvi.orbit.syntax.Syntax

/**
 * The name is stored as typed, even when empty or blank.
 */
internal suspend fun Syntax<RedaktiloStato, Nothing>.sxangxiProjektoNomon(nomo: String) {
    reduce { state.copy(projektoNomo = nomo) }
}
