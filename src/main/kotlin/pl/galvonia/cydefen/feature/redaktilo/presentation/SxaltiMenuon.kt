/*
 * Flips whether the menu is open in one reduce, reading the state current at that moment.
 */
package pl.galvonia.cydefen.feature.redaktilo.presentation

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<RedaktiloStato, Nothing>.sxaltiMenuon() {
    // Toggles rather than sets, so a repeated call undoes the first.
    reduce { state.copy(menuoMalfermita = !state.menuoMalfermita) }
}
