/*
 * Provides a numeric input that edits a whole number as text, plus optional step buttons that
 * shift it. The caller owns the number: SegMezurKampo keeps only a text buffer and the last value
 * it emitted. It reports each parsable edit through onValoro and rewrites the buffer only when the
 * incoming valoro differs from that emitted value. SegPasxoj shows one minus and one plus button
 * per distinct step and returns the signed step, which is added to valoro, clamped at zero and
 * emitted.
 */
package pl.galvonia.cydefen.core.design

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Fixed width of the text box; the unit label sits beside it in the Row, not inside it.
 */
private val LARGXO_DE_KAMPO = 104.dp

/**
 * Numera mezurkampo.
 *
 * [valoro] estas la fonto de vero; la loka bufro tenas nur la redaktatan tekston
 * (nur ciferoj, maksimume 5).
 *
 * Paŝobutonoj aperas laŭ [pasxoj]; ĉiu aktivigo aldonas la paŝon al [valoro], ne sub nulo.
 */
@Composable
fun SegMezurKampo(
    etikedo: String,
    valoro: Int,
    onValoro: (Int) -> Unit,
    unuo: String,
    modifier: Modifier = Modifier,
    eraro: Boolean = false,
    pasxoj: List<Int> = emptyList(),
    aktiva: Boolean = false,
    onFokuso: () -> Unit = {},
) {
    val koloroj = Seg.koloroj
    // Initialised once; later valoro changes reach it only through the LaunchedEffect below, so
    // recomposition never overwrites text being typed.
    var bufro by remember { mutableStateOf(TextFieldValue(valoro.toString())) }
    // Lasta valoro sendita per `onValoro`, por distingi eksteran ŝanĝon de nia propra eĥo.
    var sendita by remember { mutableIntStateOf(valoro) }

    // Reagas nur al vera ekstera ŝanĝo; eĥo, kiun ni mem sendis, jam estas en `bufro`.
    LaunchedEffect(valoro) {
        // Step-button presses emit without updating sendita, so their echo lands here and the
        // buffer is replaced with the cursor at the end. Example: with sendita 3 and step −5, 0 is
        // emitted, differs from 3, and the text becomes "0".
        if (valoro != sendita) {
            sendita = valoro
            val teksto = valoro.toString()
            bufro = TextFieldValue(teksto, TextRange(teksto.length))
        }
    }

    val fonto = remember { MutableInteractionSource() }
    val fokusita by fonto.collectIsFocusedAsState()
    // Ĉiam la plej nova `onFokuso`, sen relanĉi la efikon.
    val nunaOnFokuso by rememberUpdatedState(onFokuso)
    // Fires onFokuso only when focus is gained; losing focus does nothing.
    LaunchedEffect(fokusita) { if (fokusita) nunaOnFokuso() }

    val formo = RoundedCornerShape(SegRadiusoj.eta)
    val kontura = if (eraro) koloroj.eraro else koloroj.inko

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SegInterspacoj.xs),
    ) {
        SegTeksto(etikedo, Seg.tiparo.etikedoEta)

        Row(
            horizontalArrangement = Arrangement.spacedBy(SegInterspacoj.sm),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each edit is cut to at most five digits, so the parsed number stays within 0..99999
            // and cannot overflow Int. Example: "12a345678" with the cursor at 9 becomes "12345"
            // with the cursor at 5.
            BasicTextField(
                value = bufro,
                onValueChange = { nova ->
                    val cifroj = nova.text.filter { it.isDigit() }.take(5)
                    bufro = if (cifroj == nova.text) {
                        // Input that is already clean is kept as given, with its selection and
                        // composition.
                        nova
                    } else {
                        // Kursoro restas ĉe la fino de la redakto, limigita al la nova longo.
                        TextFieldValue(cifroj, TextRange(nova.selection.end.coerceAtMost(cifroj.length)))
                    }
                    cifroj.toIntOrNull()?.let {
                        // Recorded before the callback so the resulting valoro change is treated
                        // as an echo and the buffer stays as typed, e.g. "007" emits 7 but still
                        // shows "007". An empty field parses to null, so clearing it emits
                        // nothing.
                        sendita = it
                        onValoro(it)
                    }
                },
                modifier = Modifier
                    .segFokuso(fokusita, koloroj.inko, SegRadiusoj.eta)
                    .width(LARGXO_DE_KAMPO)
                    .height(Seg.denseco.altoDeRegilo)
                    .background(
                        if (aktiva) koloroj.neuxtralaForta else koloroj.surfaco,
                        formo,
                    )
                    .border(SegInterspacoj.konturo, kontura, formo),
                textStyle = Seg.tiparo.mezuro.copy(
                    color = if (eraro) koloroj.eraro else koloroj.inko,
                    textAlign = TextAlign.End,
                ),
                singleLine = true,
                interactionSource = fonto,
                cursorBrush = SolidColor(koloroj.inko),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Next,
                ),
                decorationBox = { innerTextField ->
                    Box(
                        modifier = Modifier.padding(horizontal = SegInterspacoj.sm),
                        contentAlignment = Alignment.CenterEnd,
                    ) {
                        // The padding, CenterEnd alignment and TextAlign.End together keep the
                        // digits right-aligned inside the fixed width.
                        innerTextField()
                    }
                },
            )

            SegTeksto(unuo, Seg.tiparo.noto, koloro = koloroj.duaranga)
        }

        if (pasxoj.isNotEmpty()) {
            // Steps apply to valoro, not to the buffer text, so an empty buffer adds to the last
            // emitted number; results below zero become 0.
            SegPasxoj(pasxoj) { onValoro((valoro + it).coerceAtLeast(0)) }
        }
    }
}

/** Paŝbutonoj; malsupreniroj maldekstre laŭ ampleco, supreniroj dekstre laŭ ampleco. */
@Composable
fun SegPasxoj(pasxoj: List<Int>, onPasxo: (Int) -> Unit) {
    // Duplicates collapse and order is ascending, e.g. [10, 1, 5, 1] becomes [1, 5, 10].
    val ordigitaj = pasxoj.distinct().sorted()
    Row(
        horizontalArrangement = Arrangement.spacedBy(SegInterspacoj.sm),
        verticalAlignment = Alignment.Top,
    ) {
        // Reversed so the largest decrement is leftmost: −10 −5 −1 +1 +5 +10 for that example.
        for (pasxo in ordigitaj.asReversed()) {
            SegButono("−$pasxo", { onPasxo(-pasxo) }, stilo = Seg.tiparo.mezuro)
        }
        for (pasxo in ordigitaj) {
            SegButono("+$pasxo", { onPasxo(pasxo) }, stilo = Seg.tiparo.mezuro)
        }
    }
}
