package pl.galvonia.cydefen.feature.redaktilo.presentation

import org.orbitmvi.orbit.syntax.Syntax

/** Turnas la rigardon; la klino restas inter -80 kaj 80. */
internal suspend fun Syntax<RedaktiloStato, *>.turni(deltaAzimuto: Float, deltaKlino: Float) = reduce {
    // Only the tilt is clamped, inside turnita; the azimuth keeps adding up without wrapping.
    state.copy(rigardo = state.rigardo.turnita(deltaAzimuto, deltaKlino))
}
