/*
 * Builds a dropdown menu on a popup. The anchor composable is drawn again at the popup's top end,
 * with a bordered list of entries below it. Entries are full-width clickable rows with an optional
 * hint on the right, non-clickable titles and thin separator lines, all placed in the list's
 * column. The popup is focusable, so it takes key input while open.
 */
package pl.galvonia.cydefen.core.design

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

/**
 * Glitlisto ankrita ĉe butono: la [ankro] aperas supre, la listo [enhavo] sub ĝi.
 * Klako ekster la listo aŭ la reen-klavo vokas [onFerma].
 */
@Composable
fun SegMenuo(
    onFerma: () -> Unit,
    ankro: @Composable () -> Unit,
    enhavo: @Composable ColumnScope.() -> Unit,
) {
    val koloroj = Seg.koloroj
    // One shape is shared by the background and the border, so the outline follows the same
    // rounded corners as the fill.
    val formo = RoundedCornerShape(SegRadiusoj.meza)
    // Aligned to the top end of the parent, so the anchor drawn here covers the button that
    // opened the list.
    Popup(
        alignment = Alignment.TopEnd,
        onDismissRequest = onFerma,
        properties = PopupProperties(focusable = true),
    ) {
        Column(
            horizontalAlignment = Alignment.End,
            verticalArrangement = Arrangement.spacedBy(SegInterspacoj.xs),
        ) {
            // The anchor is the first child, so it sits above the list, separated from it by the
            // column's xs gap.
            ankro()
            // IntrinsicSize.Max makes the list as wide as its widest entry, so full-width entries
            // do not stretch to the window.
            Column(
                modifier = Modifier
                    .width(IntrinsicSize.Max)
                    .background(koloroj.surfaco, formo)
                    .border(SegInterspacoj.konturo, koloroj.inko, formo)
                    .padding(vertical = SegInterspacoj.xs),
                content = enhavo,
            )
        }
    }
}

/**
 * Ero de glitlisto; [avizeto] montras ekz. la klavkombinon dekstre.
 */
@Composable
fun SegMenuEro(
    teksto: String,
    onKlako: () -> Unit,
    avizeto: String? = null,
    lingva: Boolean = false,
) {
    // The row fills the list width, which IntrinsicSize.Max in SegMenuo sets to the widest entry.
    // It is never lower than the current density's control height.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = Seg.denseco.altoDeRegilo)
            .clickable(role = Role.Button, onClick = onKlako)
            .padding(horizontal = SegInterspacoj.lg),
        horizontalArrangement = Arrangement.spacedBy(SegInterspacoj.xl),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 gives the label all the space the hint leaves, which pushes the hint to the
        // right edge.
        SegTeksto(teksto, Seg.tiparo.teksto, Modifier.weight(1f))
        if (avizeto != null) {
            SegTeksto(avizeto, Seg.tiparo.noto, koloro = Seg.koloroj.duaranga)
        }
    }
}

/** Ne-klakebla titolo en glitlisto. */
@Composable
fun SegMenuTitolo(teksto: String) {
    // Titles use the same horizontal lg padding as entries, so title and entry labels line up.
    SegTeksto(
        teksto,
        Seg.tiparo.etikedoEta,
        Modifier.padding(horizontal = SegInterspacoj.lg, vertical = SegInterspacoj.sm),
        koloro = Seg.koloroj.duaranga,
    )
}

/** Apartigilo inter grupoj de eroj. */
@Composable
fun SegMenuApartigilo() {
    // Padding comes before height, so the box is maldikaLinio plus twice xs tall, while only the
    // inner line gets the background colour.
    Box(
        Modifier
            .fillMaxWidth()
            .padding(vertical = SegInterspacoj.xs)
            .height(SegInterspacoj.maldikaLinio)
            .background(Seg.koloroj.limlinio),
    )
}
