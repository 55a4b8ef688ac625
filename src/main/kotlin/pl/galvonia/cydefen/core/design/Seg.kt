/*
 * Exposes the current theme colours, typography and density by reading composition locals, so each
 * caller gets whatever the nearest enclosing provider supplied.
 */
package pl.galvonia.cydefen.core.design

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * Aliro al la temo: koloroj, tiparo kaj denseco, kiujn SegTemo provizas.
 */
object Seg {
    val koloroj: SegKoloroj
        @Composable @ReadOnlyComposable get() = LokajKoloroj.current
    val tiparo: SegTiparo
        @Composable @ReadOnlyComposable get() = LokaTiparo.current
    val denseco: SegDenseco
        @Composable @ReadOnlyComposable get() = LokaDenseco.current
}
