/*
 * Presents SegIkonoj.rubujo as one shared object of function type (DrawScope, Color, Float) ->
 * Unit, relaying the scope, colour and stroke width as given.
 */
package pl.galvonia.cydefen.feature.redaktilo.presentation

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import pl.galvonia.cydefen.core.design.SegIkonoj

internal object RubujoDesegno : (DrawScope, Color, Float) -> Unit {
    override fun invoke(desegnejo: DrawScope, koloro: Color, streko: Float) {
        SegIkonoj.rubujo(desegnejo, koloro, streko)
    }
}
