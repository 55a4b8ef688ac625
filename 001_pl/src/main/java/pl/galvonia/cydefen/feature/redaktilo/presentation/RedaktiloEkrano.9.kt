package pl.galvonia.cydefen.feature.redaktilo.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import org.jetbrains.compose.resources.stringResource
import pl.galvonia.cydefen.core.design.Seg
import pl.galvonia.cydefen.core.design.SegElekto
import pl.galvonia.cydefen.core.design.SegInterspacoj
import pl.galvonia.cydefen.core.design.SegTeksto
import pl.galvonia.cydefen.feature.redaktilo.domain.Orientigxo
import pl.galvonia.cydefen.feature.redaktilo.domain.Plato
import cydefen.shared.generated.resources.Res
import cydefen.shared.generated.resources.orientigxo_dorsa
import cydefen.shared.generated.resources.orientigxo_flanka
import cydefen.shared.generated.resources.orientigxo_horizontala
import cydefen.shared.generated.resources.plato_orientigxo
import cydefen.shared.generated.resources.platoj_titolo

// ============ ORIENTIĜO ============

@Composable
private fun OrientigxoElekto(
    elektita: Orientigxo,
    onElekto: (Orientigxo) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(SegInterspacoj.xs)) {
        SegTeksto(
            text = stringResource(Res.string.plato_orientigxo),
            stilo = Seg.tiparo.etikedoEta,
        )
        // Options appear in Orientigxo's declaration order.
        SegElekto(
            elektoj = Orientigxo.entries,
            elektita = elektita,
            onElekto = onElekto,
        ) { it.nomo() }
    }
}

/**
 * This is composable because stringResource reads resources. The when is exhaustive, so a new
 * Orientigxo entry will not compile until it has a label here.
 */
@Composable
private fun Orientigxo.nomo(): String =
    when (this) {
        Orientigxo.FLANKA -> stringResource(Res.string.orientigxo_flanka)
        Orientigxo.HORIZONTALA -> stringResource(Res.string.orientigxo_horizontala)
        Orientigxo.DORSA -> stringResource(Res.string.orientigxo_dorsa)
    }

// ============ PLATOJ ============

@Composable
private fun PlatojSekcio(
    stato: RedaktiloStato,
    agoj: RedaktiloAgoj,
) {
    Sekcio(titolo = stringResource(Res.string.platoj_titolo)) {
        Column(
            verticalArrangement = Arrangement.spacedBy(SegInterspacoj.sm),
            horizontalAlignment = Alignment.Start,
        ) {
            // Individuaj plato-vicoj
            for (plato in stato.platoj) {
                // Rows follow the order of stato.platoj. An empty list still shows the titled
                // section.
                ListaPlato(plato, stato, agoj)
            }
        }
    }
}

@Composable
private fun ListaPlato(
    plato: Plato,
    stato: RedaktiloStato,
    agoj: RedaktiloAgoj,
) {
    // Selection and error are checked separately by id, so one row can be both selected and
    // erroneous.
    val elektita = plato.id in stato.elektitaj
    val erara = plato.id in stato.eraraj
    // Each callback is remembered with agoj and plato as keys, so PlatoVico gets the same lambda
    // across recompositions and is rebuilt only when the actions or this plate change.
    val onKlako = remember(agoj, plato) { { agoj.onElekti(plato.id) } }
    val onForigi = remember(agoj, plato) { { agoj.onForigiPlaton(plato.id) } }
    val onKopii = remember(agoj, plato) { { agoj.onKopii(plato.id) } }
    PlatoVico(
        plato = plato,
        elektita = elektita,
        erara = erara,
        onKlako = onKlako,
        onForigi = onForigi,
        onKopii = onKopii,
    )
}
