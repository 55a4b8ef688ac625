package pl.galvonia.cydefen.core.design

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Simpla unulinia teksta kampo en la Seg-stilo — kun etikedo supre kaj konturo.
 *
 * La stato estas interna (retenata inter klavoj), sed ĉia ŝanĝo ankaŭ iras al
 * [onValoro].
 *
 * Limigita al 40 signoj; novaj linioj fariĝas spacetoj.
 */
@Composable
fun SegTekstKampo(
    etikedo: String,
    valoro: String,
    onValoro: (String) -> Unit,
    modifier: Modifier = Modifier,
    anstatauxo: String = "",
) {
    val koloroj = Seg.koloroj

    // La retenata bufro kun teksto kaj kursoro.
    var bufro by remember { mutableStateOf(TextFieldValue(valoro)) }

    // La valoro, kiun tiu ĉi kampo mem sendis lastfoje.
    var sendita by remember { mutableStateOf(valoro) }

    // Ekstera valoro transpreniĝas nur, se ĝi ne estas eĥo de la lasta sendo.
    LaunchedEffect(valoro) {
        // A value this field just sent comes back as an echo and is skipped, so the cursor and
        // selection typed into the buffer survive; any other value replaces the text and puts the
        // cursor at its end.
        if (valoro != sendita) {
            sendita = valoro
            bufro = TextFieldValue(valoro, TextRange(valoro.length))
        }
    }

    // This source both drives the field's focus and feeds fokusita for the focus ring.
    val fonto = remember { MutableInteractionSource() }
    val fokusita by fonto.collectIsFocusedAsState()
    val formo = RoundedCornerShape(SegRadiusoj.eta)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SegInterspacoj.xs),
    ) {
        SegTeksto(etikedo, Seg.tiparo.etikedoEta)
        // Newlines become spaces and the text is cut to 40 characters. The buffer is rebuilt only
        // when that changed something, so a selection then collapses to a caret: pasting 45
        // characters with the cursor at 45 keeps 40 and puts the cursor at 40. sendita is set
        // before onValoro so the returning value is recognised as an echo.
        BasicTextField(
            value = bufro,
            onValueChange = { pinta ->
                val teksto = pinta.text
                    .replace('\n', ' ')                   // nova linio ne povas eniri
                    .take(40)
                bufro = if (teksto == pinta.text) pinta
                else TextFieldValue(
                    text = teksto,
                    // gardi la kursoron eble plej trafe
                    selection = TextRange(pinta.selection.end.coerceAtMost(teksto.length)),
                )
                sendita = teksto
                onValoro(teksto)
            },
            singleLine = true,
            textStyle = Seg.tiparo.teksto.copy(color = koloroj.inko),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            cursorBrush = SolidColor(koloroj.inko),
            modifier = Modifier
                .segFokuso(fokusita, koloroj.inko, SegRadiusoj.eta)
                .fillMaxWidth()
                .height(Seg.denseco.altoDeRegilo)
                .background(koloroj.surfaco, formo)
                .border(SegInterspacoj.konturo, koloroj.inko, formo),
            interactionSource = fonto,
            decorationBox = { ekteksto ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = SegInterspacoj.md),
                    contentAlignment = Alignment.CenterStart,
                ) {
                    // This checks the live buffer rather than valoro, so the placeholder hides on
                    // the first keystroke.
                    if (bufro.text.isEmpty()) {
                        // anstataŭa teksto, dum la kampo estas malplena
                        SegTeksto(anstatauxo, Seg.tiparo.teksto, koloro = koloroj.duaranga)
                    }
                    // The inner field is drawn after the placeholder, so it sits on top of it.
                    ekteksto()
                }
            },
        )
    }
}
