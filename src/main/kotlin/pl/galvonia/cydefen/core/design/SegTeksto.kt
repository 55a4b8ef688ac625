/*
 * Draws a string with a given text style, always replacing the style's color with koloro.
 */
package pl.galvonia.cydefen.core.design

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Any color already set in stilo is discarded by the copy.
 */
@Composable
fun SegTeksto(teksto: String, stilo: TextStyle, modifier: Modifier = Modifier, koloro: Color = Seg.koloroj.inko) =
    BasicText(teksto, modifier, stilo.copy(color = koloro))
