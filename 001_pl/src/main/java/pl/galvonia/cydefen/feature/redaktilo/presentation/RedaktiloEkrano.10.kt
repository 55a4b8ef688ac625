package pl.galvonia.cydefen.feature.redaktilo.presentation

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.jetbrains.compose.resources.stringResource
import pl.galvonia.cydefen.core.design.Seg
import pl.galvonia.cydefen.core.design.SegButono
import pl.galvonia.cydefen.core.design.SegInterspacoj
import pl.galvonia.cydefen.core.design.SegRadiusoj
import pl.galvonia.cydefen.core.design.SegTeksto
import pl.galvonia.cydefen.feature.redaktilo.domain.Grupo
import pl.galvonia.cydefen.feature.redaktilo.domain.Plato
import cydefen.shared.generated.resources.Res
import cydefen.shared.generated.resources.distribui_egale
import cydefen.shared.generated.resources.enmeti_inter
import cydefen.shared.generated.resources.grupo_nomo
import cydefen.shared.generated.resources.plura_elekto_eksalti
import cydefen.shared.generated.resources.plura_elekto_fini
import cydefen.shared.generated.resources.plura_elekto_helpo

@Composable
private fun GrupoEnListo(
    grupo: Grupo,
    platoj: List<Plato>,
    stato: RedaktiloStato,
    agoj: RedaktiloAgoj,
) {
    val formo = RoundedCornerShape(SegRadiusoj.eta)
    // Comparison is by id, not by object, so a changed copy of the selected group still counts as
    // selected; with no selected group it is always false.
    val elektita = stato.elektitaGrupo?.id == grupo.id
    // La elektita grupo ricevas duoble dikan konturon.
    val konturo = if (elektita) SegInterspacoj.konturo * 2 else SegInterspacoj.konturo
    // Border comes before padding, so the sm padding lies inside the outline rather than outside
    // it.
    Column(
        Modifier
            .fillMaxWidth()
            .border(konturo, Seg.koloroj.inko, formo)
            .padding(SegInterspacoj.sm),
        verticalArrangement = Arrangement.spacedBy(SegInterspacoj.sm),
    ) {
        SegTeksto(
            text = montrataNomo(grupo),
            style = Seg.tiparo.etikedo,
            modifier = Modifier.padding(horizontal = SegInterspacoj.xs),
        )
        platoj.forEach { plato -> ListaPlato(plato, stato, agoj) }
    }
}


/** Nomo de la grupo sen ĉirkaŭaj spacoj; se ĝi estas malplena, la defaŭlta nomo kun la identigilo. */
@Composable
private fun montrataNomo(grupo: Grupo): String =
    grupo.nomo.trim()
        .ifEmpty { stringResource(Res.string.grupo_nomo, grupo.id.valoro) }

/* ---------------------- pluraj pladoj ---------------------- */

@Composable
private fun PluraElekto(stato: RedaktiloStato, agoj: RedaktiloAgoj) {
    // One button toggles the mode through onPluraElekto, so its label names the next action, not
    // the current mode.
    val sxaltilo = if (stato.plurElekto) {
        Res.string.plura_elekto_fini
    } else {
        Res.string.plura_elekto_eksalti
    }
    SegButono(stringResource(sxaltilo), onClick = agoj.onPluraElekto, elektita = stato.plurElekto)
    // Help text and both bulk actions appear only in multi-select mode; the help receives the
    // current number of selected items.
    if (stato.plurElekto) {
        SegTeksto(
            text = stringResource(Res.string.plura_elekto_helpo, stato.elektitaj.size),
            style = Seg.tiparo.noto,
            koloro = Seg.koloroj.duaranga,
        )
        // Both bulk buttons stay visible in this mode, and state alone decides whether each one
        // can be pressed.
        SegButono(
            stringResource(Res.string.distribui_egale),
            onClick = agoj.onDistribui,
            enabled = stato.distribuebla,
        )
        SegButono(
            stringResource(Res.string.enmeti_inter),
            onClick = agoj.onEnmeti,
            enabled = stato.enmetebla,
        )
    }
}
