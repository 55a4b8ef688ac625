package pl.galvonia.cydefen.feature.redaktilo.presentation

import org.orbitmvi.orbit.syntax.Syntax

/**
 * Nuligas la redaktatan materialon.
 * Reiras al la dialogo de materialoj.
 */
internal suspend fun Syntax<RedaktiloStato, Nothing>.nuligiMaterialon() {
  // Dialog and edited material change together in one reduce, never separately.
  reduce { state.copy(dialogo = Dialogo.MATERIALOJ, materialoRedakto = null) }
}
