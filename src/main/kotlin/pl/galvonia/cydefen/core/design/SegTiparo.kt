/*
 * Builds the app's text styles from two bundled Atkinson Hyperlegible font resources. The
 * composable segTiparo loads a proportional family with weights 400 and 700 and a monospace family
 * with weight 400. It passes these families to two private helpers that turn integer sizes and em
 * ratios into TextStyle values. stilo builds the heading, body, label and note styles, and mezuro
 * builds the measurement styles. Because Font here is the composable resource loader, segTiparo
 * has to be called from within composition.
 */
package pl.galvonia.cydefen.core.design

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.Font
import cydefen.shared.generated.resources.Res
import cydefen.shared.generated.resources.atkinson_hyperlegible_mono
import cydefen.shared.generated.resources.atkinson_hyperlegible_next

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

/**
 * Segtiparo — Atkinson Hyperlegible en formoj Next kaj Mono. La variaj tiparoj
 * ricevas la pezon per variaj agordoj.
 */
@Composable
internal fun segTiparo(): SegTiparo {
    /**
     * Each entry pairs a FontWeight with the same variable file and a matching wght axis value, so
     * a Bold request selects the entry set to 700.
     */
    val next = FontFamily(
        Font(
            Res.font.atkinson_hyperlegible_next, FontWeight.Normal,
            variationSettings = FontVariation.Settings(FontVariation.weight(400)),
        ),
        Font(
            Res.font.atkinson_hyperlegible_next, FontWeight.Bold,
            variationSettings = FontVariation.Settings(FontVariation.weight(700)),
        ),
    )
    /**
     * There is only a Normal entry, which is why mezuro fixes fontWeight at Normal to match it.
     */
    val mono = FontFamily(
        Font(
            Res.font.atkinson_hyperlegible_mono, FontWeight.Normal,
            variationSettings = FontVariation.Settings(FontVariation.weight(400)),
        ),
    )
    /**
     * Line height and letter spacing are given in em, so they scale with each style's own size.
     * For example, titoloGranda at 28sp with linio 1.2 gets a 33.6sp line, and spaco -0.015 gives
     * -0.42sp of spacing.
     */
    return SegTiparo(
        pasxoCifero = stilo(
            next,
            40,
            FontWeight.Bold,
            linio = 1.0,
            spaco = -0.02,
        ),
        titoloGranda = stilo(next, 28, FontWeight.Bold, linio = 1.2, spaco = -0.015),
        titoloEta = stilo(next, 20, FontWeight.Bold, linio = 1.3, spaco = -0.01),
        tekstoGranda = stilo(next, 18, FontWeight.Normal, linio = 1.55),
        teksto = stilo(next, 16, FontWeight.Normal, linio = 1.55),
        tekstoEta = stilo(next, 14, FontWeight.Normal, linio = 1.45),
        etikedo = stilo(next, 16, FontWeight.Bold, linio = 1.25),
        etikedoEta = stilo(next, 13, FontWeight.Bold, linio = 1.3, spaco = 0.02),
        noto = stilo(next, 13, FontWeight.Normal, linio = 1.4, spaco = 0.005),
        mezuroGranda = mezuro(mono, 32, linio = 1.1, spaco = -0.02),
        mezuro = mezuro(mono, 16, linio = 1.3),
        mezuroEta = mezuro(mono, 13, linio = 1.35, spaco = 0.01),
    )
}

/**
 * Converts the integer size to sp and both ratios to em. When spaco is left out it defaults to 0.0
 * em, which adds no extra letter spacing.
 */
private fun stilo(
    next: FontFamily,
    grando: Int,
    pezo: FontWeight,
    linio: Double,
    spaco: Double = 0.0,
) = TextStyle(
    fontFamily = next,
    fontWeight = pezo,
    fontSize = grando.sp,
    lineHeight = linio.em,
    letterSpacing = spaco.em,
)

/**
 * Works like stilo but takes no weight parameter. It also sets the tabular-figures feature, so
 * changing numbers keep the same width and stay aligned in columns.
 */
private fun mezuro(
    mono: FontFamily,
    grando: Int,
    linio: Double,
    spaco: Double = 0.0,
) = TextStyle(
    fontFamily = mono,
    fontWeight = FontWeight.Normal,
    fontSize = grando.sp,
    lineHeight = linio.em,
    // tnum: egallarĝaj ciferoj.
    fontFeatureSettings = "tnum",
    letterSpacing = spaco.em,
)
