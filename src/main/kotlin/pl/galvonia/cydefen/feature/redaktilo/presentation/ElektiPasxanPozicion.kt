package pl.galvonia.cydefen.feature.redaktilo.presentation

import org.orbitmvi.orbit.syntax.Syntax
import pl.galvonia.cydefen.feature.redaktilo.domain.Akso

/**
 * Agordas la akson de la paŝa pozicio.
 */
internal suspend fun Syntax<RedaktiloStato, Nothing>.elektiPasxanPozicion(akso: Akso) {
  // Only the axis changes. Derived state is not recomputed here.
  reduce {
    state.copy(pasxaPozicio = akso)
  }
}
