/*
 * Wraps SegIkonoj.minuso as one shared object of function type (DrawScope, Color, Float) -> Unit
 * that passes scope, colour and stroke straight through.
 */
package pl.galvonia.cydefen.feature.redaktilo.presentation

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import pl.galvonia.cydefen.core.design.SegIkonoj

internal object MinusoDesegno : (DrawScope, Color, Float) -> Unit {
    override fun invoke(desegnejo: DrawScope, koloro: Color, streko: Float) {
        SegIkonoj.minuso(desegnejo, koloro, streko)
    }
}
