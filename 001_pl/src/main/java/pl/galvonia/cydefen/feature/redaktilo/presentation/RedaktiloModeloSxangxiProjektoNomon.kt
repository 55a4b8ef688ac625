package pl.galvonia.cydefen.feature.redaktilo.presentation

import org.orbitmvi.orbit.syntax.Syntax

/**
 * The name is stored as typed, even when empty or blank.
 */
internal suspend fun Syntax<RedaktiloStato, RedaktiloProjekcio>.sxangxiProjektoNomon(nomo: String) {
    // A new name also clears the previous name error
    reduce { state.copy(projektoNomoEraro = null, projektoNomo = nomo) }
}
