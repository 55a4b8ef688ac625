package pl.galvonia.cydefen.core.design

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Reĝimo de denseco: MUSO por montrilaj aparatoj, FINGRO por tuŝekranoj.
 */
enum class SegDenseco(
    /** Alto de regiloj, ekz. butonoj. Muso/fingro: 40/48dp. */
    val altoDeRegilo: Dp,
) {
    /**
     * FINGRO's 48dp matches the common minimum touch-target size for fingers.
     */
    MUSO(altoDeRegilo = 40.dp),
    FINGRO(altoDeRegilo = 48.dp),
}
