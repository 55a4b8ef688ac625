package pl.galvonia.cydefen.feature.redaktilo.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource
import pl.galvonia.cydefen.core.design.Seg
import pl.galvonia.cydefen.core.design.SegInterspacoj
import cydefen.shared.generated.resources.Res
import cydefen.shared.generated.resources.redaktilo_nova_tranĉo
import cydefen.shared.generated.resources.trancxo_titolo

// Scrollable side panel with a neutral background; its content is stacked vertically.
@Composable
private fun Panelo(
    modifier: Modifier = Modifier.width(LARGXO_DE_PANELO).fillMaxHeight(),
    enhavo: @Composable () -> Unit,
) {
    // Order matters: the background sits before the scroll so it fills the fixed viewport, and the
    // padding sits after it so the padding scrolls along with the content.
    Column(
        modifier = modifier
            .background(Seg.koloroj.neuxtrala)
            .verticalScroll(rememberScrollState())
            .padding(SegInterspacoj.lg),
        verticalArrangement = Arrangement.spacedBy(SegInterspacoj.xl),
    ) {
        enhavo()
    }
}

// Shows the dialog selected in the state, if any.
@Composable
private fun Dialogoj(stato: RedaktiloStato, agoj: RedaktiloAgoj) {
    // Only one dialog can be open at a time because the state holds a single value; null shows
    // none.
    when (stato.dialogo) {
        Dialogo.KORPUSO -> KorpusoDialogo(stato, agoj)
        Dialogo.PLATO -> PlatoDialogo(stato, agoj)
        Dialogo.TRANĈO -> TrancxoDialogo(stato, agoj)
        Dialogo.REGRANDIGI -> RegrandigoDialogo(stato, agoj)
        Dialogo.KONSERVI -> KonservoDialogo(stato, agoj)
        Dialogo.MATERIALOJ -> MaterialojDialogo(stato, agoj)
        Dialogo.MATERIALO -> MaterialoDialogo(stato, agoj)
        Dialogo.MATERIALO_ELEKTO -> MaterialoElektoDialogo(stato, agoj)
        Dialogo.AGORDOJ -> AgordojDialogo(stato, agoj)
        null -> Unit
    }
}

@Composable
private fun TrancxoSekcio(agoj: RedaktiloAgoj) {
    Sekcio(stringResource(Res.string.trancxo_titolo)) {
        // This only records the choice in the state; the dialog itself is drawn by Dialogoj.
        TextButton(onClick = { agoj.montriDialogon(Dialogo.TRANĈO) }) {
            Text(stringResource(Res.string.redaktilo_nova_tranĉo))
        }
    }
}

/**
 * Passing a custom modifier to Panelo drops this width and the full height.
 */
private val LARGXO_DE_PANELO = 280.dp
