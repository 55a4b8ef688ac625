package pl.galvonia.cydefen.feature.redaktilo.presentation

import org.orbitmvi.orbit.syntax.Syntax
import pl.galvonia.cydefen.feature.redaktilo.domain.PlatoId

/**
 * Elektas/malelektas platon.
 *
 * @param modelo provizas [RedaktiloModelo.derivita], kiu kalkulas la derivitan staton
 * el la nova elekto.
 */
internal suspend fun Syntax<RedaktiloStato, Nothing>.elektiPlaton(
  id: PlatoId?,
  modelo: RedaktiloModelo,
) {
    reduce {
      val elektitaj =
        when {
          id == null ->
            // Sen id: la elekto restas nur en plurelekta reĝimo.
            if (state.plurElekto) state.elektitaj else emptyList()
          !state.plurElekto ->
            // Unuopa elekto: nur la plato kun sia grupo.
            state.meblo.elektoKun(id)
          // Deselecting one member drops its whole group. Selecting first removes the group and
          // then re-adds it, so its ids never appear twice.
          state.elektitaj.contains(id) ->
            // Malelekti.
            state.elektitaj - state.meblo.elektoKun(id).toSet()
          else ->
            // Elekti.
            (state.elektitaj - state.meblo.elektoKun(id).toSet()) + state.meblo.elektoKun(id)
        }
      // Derived state is recomputed from the new selection within this same reduce.
      modelo.derivita(state.copy(elektitaj = elektitaj))
    }
}
