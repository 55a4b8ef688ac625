/*
 * Shows a centered, focusable popup holding a bordered card that starts with a title and is
 * followed by the caller's content. A back press or a click outside calls onFermi. The largxa flag
 * chooses the card's width cap, and the card scrolls vertically when its content is taller than
 * the popup.
 */
package pl.galvonia.cydefen.core.design

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

/**
 * Width caps for the card: 480.dp by default, or 960.dp when largxa is true.
 */
private val MAKSIMUMA_LARGXO = 480.dp
private val MAKSIMUMA_LARGXO_LARGXA = 960.dp

@Composable
fun SegDialogo(
    titolo: String,
    onFermi: () -> Unit,
    largxa: Boolean = false,
    enhavo: @Composable ColumnScope.() -> Unit,
) {
    val koloroj = Seg.koloroj
    val formo = RoundedCornerShape(SegRadiusoj.meza)

    // The popup only reports dismissal through onFermi, so the caller must remove SegDialogo from
    // composition there for it to close.
    Popup(
        alignment = Alignment.Center,
        onDismissRequest = onFermi,
        properties = PopupProperties(
            focusable = true,
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
        ),
    ) {
        // Modifier order matters here. The outer padding keeps a margin from the window edges.
        // fillMaxWidth then stretches the card up to the cap. Background and border wrap the
        // scroll area, and the inner padding scrolls together with the content.
        Column(
            modifier = Modifier
                .padding(SegInterspacoj.lg)
                .widthIn(max = if (largxa) MAKSIMUMA_LARGXO_LARGXA else MAKSIMUMA_LARGXO)
                .fillMaxWidth()
                .background(koloroj.surfaco, formo)
                .border(SegInterspacoj.konturo, koloroj.inko, formo)
                .verticalScroll(rememberScrollState())
                .padding(SegInterspacoj.xl),
            verticalArrangement = Arrangement.spacedBy(SegInterspacoj.lg),
        ) {
            // The title comes before enhavo, and both are separated by the column's spacedBy gap.
            SegTeksto(titolo, Seg.tiparo.titoloEta)
            enhavo()
        }
    }
}
