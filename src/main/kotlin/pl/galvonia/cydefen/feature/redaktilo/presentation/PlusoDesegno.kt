/*
 * Turns SegIkonoj.pluso into a single object usable as a (DrawScope, Color, Float) -> Unit value,
 * handing over scope, colour and stroke width unchanged.
 */
package pl.galvonia.cydefen.feature.redaktilo.presentation

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import pl.galvonia.cydefen.core.design.SegIkonoj

internal object PlusoDesegno : (DrawScope, Color, Float) -> Unit {
    override fun invoke(desegnejo: DrawScope, koloro: Color, streko: Float) {
        SegIkonoj.pluso(desegnejo, koloro, streko)
    }
}
