/*
 * Adapts SegIkonoj.kopio into a single shared object of function type (DrawScope, Color, Float) ->
 * Unit, forwarding its three arguments unchanged.
 */
package pl.galvonia.cydefen.feature.redaktilo.presentation

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import pl.galvonia.cydefen.core.design.SegIkonoj

internal object KopioDesegno : (DrawScope, Color, Float) -> Unit {
    override fun invoke(desegnejo: DrawScope, koloro: Color, streko: Float) {
        SegIkonoj.kopio(desegnejo, koloro, streko)
    }
}
