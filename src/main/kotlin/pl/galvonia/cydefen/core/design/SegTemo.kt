/*
 * Supplies colors, typography and density to a composable subtree through static composition
 * locals; content reading LokaTiparo must sit inside SegTemo.
 */
package pl.galvonia.cydefen.core.design

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

internal val LokajKoloroj = staticCompositionLocalOf { SegKoloroj.HELAJ }
/**
 * The default throws IllegalStateException, so any read outside SegTemo fails.
 */
internal val LokaTiparo = staticCompositionLocalOf<SegTiparo> { error("SegTemo mankas") }
internal val LokaDenseco = staticCompositionLocalOf { SegDenseco.MUSO }

/**
 * With static locals, a change to malhela or denseco recomposes the whole enhavo subtree.
 */
@Composable
fun SegTemo(
    denseco: SegDenseco,
    malhela: Boolean = isSystemInDarkTheme(),
    enhavo: @Composable () -> Unit
) = CompositionLocalProvider(
    LokajKoloroj provides if (malhela) SegKoloroj.MALHELAJ else SegKoloroj.HELAJ,
    LokaTiparo provides segTiparo(),
    LokaDenseco provides denseco,
    content = enhavo
)
