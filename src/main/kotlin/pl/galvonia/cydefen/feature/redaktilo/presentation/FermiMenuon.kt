package pl.galvonia.cydefen.feature.redaktilo.presentation

import org.orbitmvi.orbit.syntax.Syntax

/** Fermas la menuon de redaktilo. */
internal suspend fun Syntax<RedaktiloStato, Nothing>.fermiMenuon() {
  // Only visibility changes; selection and dialog stay as they are.
  reduce { state.copy(menuoMalfermita = false) }
}
