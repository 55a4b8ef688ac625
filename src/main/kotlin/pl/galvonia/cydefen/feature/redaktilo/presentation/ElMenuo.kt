package pl.galvonia.cydefen.feature.redaktilo.presentation

import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<RedaktiloStato, Nothing>.elMenuo(dialogo: Dialogo): Unit = reduce { reduceElMenuo(dialogo) }

private fun IntentContext<RedaktiloStato>.reduceElMenuo(dialogo: Dialogo): RedaktiloStato {
    val spaco = state.meblo.spaco
    val agordoj = state.agordoj
    // Copies spaco out of meblo. A null agordoj gives novaDosierujo the orEmpty() result instead of
    // null.
    return state.copy(
        dialogo = dialogo,
        novaSpaco = spaco,
        novaDosierujo = agordoj?.dosierujoDeProjektoj.orEmpty(),
        menuoMalfermita = false,
    )
}
