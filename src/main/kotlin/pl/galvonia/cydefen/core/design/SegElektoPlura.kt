/*
 * Renders a multi-select set of options as bordered chips in a wrapping row, where any number can
 * be on at once. The caller owns the selection: each chip's state comes from membership in
 * `elektitaj`, and a tap only reports the option through `onSxalto`, so the caller must update the
 * set. `Opcio` draws one chip and inverts its colours when it is on.
 */
package pl.galvonia.cydefen.core.design

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role

/**
 * Plur-elekta segmentaro: kiom ajn da valoroj povas esti sxaltitaj samtempe.
 * `FlowRow` pasas la opciojn al sekva linio, kiam mankas loko.
 */
@Composable
fun <T> SegElektoPlura(
    opcioj: List<T>,
    elektitaj: Set<T>,
    onSxalto: (T) -> Unit,
    etikedo: @Composable (T) -> String,
    modifier: Modifier = Modifier,
) {
    // The same `sm` gap is used between chips in a line and between wrapped lines.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(SegInterspacoj.sm),
        verticalArrangement = Arrangement.spacedBy(SegInterspacoj.sm),
    ) {
        // Chips appear in `opcioj` order. Duplicate entries each get a chip, and those chips
        // always share the same state.
        for (opcio in opcioj) {
            val teksto = etikedo(opcio)
            // Membership uses `equals`, so an empty `elektitaj` leaves every chip off.
            val sxaltita = opcio in elektitaj
            // Keyed on both the callback and the option, so the same lambda instance is reused
            // across recompositions until either one changes.
            val klako = remember(onSxalto, opcio) { { onSxalto(opcio) } }
            Opcio(
                teksto = teksto,
                sxaltita = sxaltita,
                onSxalto = klako,
            )
        }
    }
}

@Composable
private fun Opcio(
    teksto: String,
    sxaltita: Boolean,
    onSxalto: () -> Unit,
) {
    val koloroj = Seg.koloroj
    // Remembered so focus state survives recomposition. It is shared with `toggleable` so that
    // focus gained through it drives the `segFokuso` ring.
    val interagado = remember { MutableInteractionSource() }
    val fokusita by interagado.collectIsFocusedAsState()
    val formo = RoundedCornerShape(SegRadiusoj.eta)
    // `segFokuso` comes before `clip`, so its drawing is not cut to the chip's rounded shape.
    Box(
        modifier = Modifier
            .segFokuso(fokusita, koloroj.inko, SegRadiusoj.eta)
            .height(Seg.denseco.altoDeRegilo)
            .clip(formo)
            .background(if (sxaltita) koloroj.inko else koloroj.surfaco)
            .border(SegInterspacoj.konturo, koloroj.inko, formo)
            .toggleable(
                value = sxaltita,
                interactionSource = interagado,
                indication = null,
                role = Role.Checkbox,
                onValueChange = { onSxalto() },
            )
            .padding(horizontal = SegInterspacoj.md),
        contentAlignment = Alignment.Center,
    ) {
        // The text colour is the opposite of the fill, for example `surfaco` text on an `inko`
        // background when the chip is on.
        SegTeksto(
            teksto = teksto,
            stilo = Seg.tiparo.teksto,
            koloro = if (sxaltita) koloroj.surfaco else koloroj.inko,
        )
    }
}
