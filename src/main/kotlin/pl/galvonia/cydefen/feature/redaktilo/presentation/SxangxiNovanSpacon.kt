/*
 * Sets the pending novaSpaco of the editor state from a Triopo in a single reduce.
 */
package pl.galvonia.cydefen.feature.redaktilo.presentation

import org.orbitmvi.orbit.syntax.Syntax
import pl.galvonia.cydefen.feature.redaktilo.domain.Triopo

internal suspend fun Syntax<RedaktiloStato, Nothing>.sxangxiNovanSpacon(spaco: Triopo) {
    // Replaces the whole pending space value; nothing is validated at this point.
    reduce { state.copy(novaSpaco = spaco) }
}
