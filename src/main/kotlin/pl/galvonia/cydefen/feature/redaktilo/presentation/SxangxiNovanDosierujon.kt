/*
 * Records the projects folder typed into the settings field as pending editor state.
 */
package pl.galvonia.cydefen.feature.redaktilo.presentation

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<RedaktiloStato, Nothing>.sxangxiNovanDosierujon(vojo: String) {
    // The path is stored as given, with no check or normalisation here.
    reduce { state.copy(novaDosierujo = vojo) }
}
