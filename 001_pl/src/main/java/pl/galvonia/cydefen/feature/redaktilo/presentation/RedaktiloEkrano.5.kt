package pl.galvonia.cydefen.feature.redaktilo.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import org.jetbrains.compose.resources.stringResource
import pl.galvonia.cydefen.core.design.Seg
import pl.galvonia.cydefen.core.design.SegButono
import pl.galvonia.cydefen.core.design.SegInterspacoj
import pl.galvonia.cydefen.core.design.SegTeksto
import cydefen.shared.generated.resources.Res
import cydefen.shared.generated.resources.nuligi

@Composable
private fun DialogaButonoj(
    konfirmo: String,
    onKonfirmo: () -> Unit,
    onNuligo: () -> Unit
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(SegInterspacoj.sm),
        verticalAlignment = Alignment.Top
    ) {
        // Confirm is emitted before cancel, so it comes first in the row.
        SegButono(
            teksto = konfirmo,
            onAgo = onKonfirmo,
            vastigaPremo = true
        )
        // Only the confirm label comes from the caller. The cancel label is always the shared
        // resource.
        SegButono(
            teksto = stringResource(Res.string.nuligi),
            onAgo = onNuligo
        )
    }
}

@Composable
private fun Sekcio(titolo: String, enhavo: @Composable () -> Unit) {
    Column(
        verticalArrangement = Arrangement.spacedBy(SegInterspacoj.md),
        horizontalAlignment = Alignment.Start
    ) {
        SegTeksto(titolo, Seg.tiparo.titoloEta)
        enhavo()
    }
}

/** Kampoj vicumiĝas se larĝo ne sufiĉas. */
@Composable
private fun Kampoj(enhavo: @Composable () -> Unit) {
    // Each composable that enhavo emits directly becomes one flow item, with lg between items in a
    // row and md between wrapped rows. If everything sits in one container, that container is a
    // single item and never wraps.
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(SegInterspacoj.lg),
        verticalArrangement = Arrangement.spacedBy(SegInterspacoj.md),
        content = { enhavo() }
    )
}
