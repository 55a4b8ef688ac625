package pl.galvonia.cydefen.core.design

import androidx.compose.ui.text.TextStyle

/**
 * Tipografio de la aplikaĵo.
 *
 * La mezuro-stiloj [mezuroGranda]—[mezuroEta] uzas la monospacan familion kun
 * egallarĝaj ciferoj.
 */
data class SegTiparo(
    private val pasxoCifero: TextStyle,
    val titoloGranda: TextStyle,
    val titoloEta: TextStyle,
    val tekstoGranda: TextStyle,
    val teksto: TextStyle,
    val tekstoEta: TextStyle,
    val etikedo: TextStyle,
    val etikedoEta: TextStyle,
    val noto: TextStyle,
    /** Monospacaj mezuro-stiloj. */
    private val mezuroGranda: TextStyle,
    val mezuro: TextStyle,
    val mezuroEta: TextStyle,
)
