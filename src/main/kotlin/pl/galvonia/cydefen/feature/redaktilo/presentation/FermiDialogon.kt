package pl.galvonia.cydefen.feature.redaktilo.presentation

import org.orbitmvi.orbit.syntax.Syntax

/** Fermas la nunan dialogon de redaktilo. */
internal suspend fun Syntax<RedaktiloStato, Nothing>.fermiDialogon() {
  // Null means no dialog; all other state stays unchanged.
  reduce { state.copy(dialogo = null) }
}
