/*
 * Fixed spacing scale in Dp, plus stroke widths and a focus offset, shared as constants.
 */
package pl.galvonia.cydefen.core.design

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object SegInterspacoj {
    val xs: Dp = 4.dp
    val sm: Dp = 8.dp
    val md: Dp = 12.dp
    val lg: Dp = 16.dp
    val xl: Dp = 24.dp
    private val xxl: Dp = 40.dp
    private val margxenoMallargxa: Dp = 16.dp
    private val margxenoLargxa: Dp = 32.dp

    /**
     * Stroke and focus sizes are kept apart from the spacing scale.
     */
    val konturo: Dp = 2.dp
    val maldikaLinio: Dp = 1.dp
    val fokusaDistanco: Dp = 3.dp
}
