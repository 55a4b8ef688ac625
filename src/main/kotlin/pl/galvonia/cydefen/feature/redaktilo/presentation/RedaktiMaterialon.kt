/*
 * Opens the material dialog on a draft copy and keeps the index beside that draft. Both are set in
 * one reduce, so the dialog and the edit state always change together.
 */
package pl.galvonia.cydefen.feature.redaktilo.presentation

import org.orbitmvi.orbit.syntax.Syntax
import pl.galvonia.cydefen.feature.redaktilo.domain.Materialo

internal suspend fun Syntax<RedaktiloStato, Nothing>.redaktiMaterialon(
    indekso: Int,
    sxablono: Materialo,
) {
    // An index outside the list, such as one past the end, opens the template instead of an
    // existing material.
    val malneto = state.meblo.materialoj.getOrNull(indekso) ?: sxablono
    reduce {
        state.copy(
            dialogo = Dialogo.MATERIALO,
            materialoRedakto = MaterialoRedakto(indekso, malneto),
        )
    }
}
