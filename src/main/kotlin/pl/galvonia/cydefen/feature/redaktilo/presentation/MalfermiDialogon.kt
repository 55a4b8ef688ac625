package pl.galvonia.cydefen.feature.redaktilo.presentation

import org.orbitmvi.orbit.syntax.Syntax

/** Malfermas la donitan dialogon de redaktilo kaj prenas la spacon de la meblo. */
internal suspend fun Syntax<RedaktiloStato, Nothing>.malfermiDialogon(dialogo: Dialogo) {
  // Opening any dialog resets novaSpaco to the meblo's current value.
  reduce { state.copy(dialogo = dialogo, novaSpaco = state.meblo.spaco) }
}
