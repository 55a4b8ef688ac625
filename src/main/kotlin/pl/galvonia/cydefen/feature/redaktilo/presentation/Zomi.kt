/*
 * Orbit reducer that scales the view's zoom, clamped by zomita to 0.5–4.
 */
package pl.galvonia.cydefen.feature.redaktilo.presentation

import org.orbitmvi.orbit.syntax.Syntax

/** Zomas la rigardon per [faktoro]. */
internal suspend fun Syntax<RedaktiloStato, *>.zomi(faktoro: Float) = reduce {
    // For example, zomo 3 with faktoro 2 gives 6, which is stored as 4.
    state.copy(rigardo = state.rigardo.zomita(faktoro))
}
