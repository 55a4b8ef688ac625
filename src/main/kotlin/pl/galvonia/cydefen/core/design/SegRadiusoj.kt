/*
 * Corner radius steps for rounded shapes, as Dp constants.
 */
package pl.galvonia.cydefen.core.design

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object SegRadiusoj {
    private val nenia: Dp = 0.dp
    val eta: Dp = 4.dp
    val meza: Dp = 8.dp
}
