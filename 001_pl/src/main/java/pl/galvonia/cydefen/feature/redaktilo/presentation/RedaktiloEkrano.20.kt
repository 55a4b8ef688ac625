package pl.galvonia.cydefen.feature.redaktilo.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource
import pl.galvonia.cydefen.core.design.SegButono
import pl.galvonia.cydefen.core.design.SegDialogo
import pl.galvonia.cydefen.core.design.SegElektoPlura
import pl.galvonia.cydefen.feature.redaktilo.domain.Akso
import pl.galvonia.cydefen.feature.redaktilo.domain.KorpusoNomoj
import pl.galvonia.cydefen.feature.redaktilo.domain.Materialo
import pl.galvonia.cydefen.feature.redaktilo.domain.Meblo
import cydefen.shared.generated.resources.Res
import cydefen.shared.generated.resources.aldoni_korpuson
import cydefen.shared.generated.resources.aldoni_platon
import cydefen.shared.generated.resources.dikeco_kun_materialo
import cydefen.shared.generated.resources.interna_spaco_kampo_alto
import cydefen.shared.generated.resources.interna_spaco_kampo_largxo
import cydefen.shared.generated.resources.interna_spaco_kampo_profundo
import cydefen.shared.generated.resources.interna_spaco_titolo
import cydefen.shared.generated.resources.komunaj_agoj
import cydefen.shared.generated.resources.korpuso_nomo_dekstra_flanko
import cydefen.shared.generated.resources.korpuso_nomo_dorso
import cydefen.shared.generated.resources.korpuso_nomo_maldekstra_flanko
import cydefen.shared.generated.resources.korpuso_nomo_malsupra_krono
import cydefen.shared.generated.resources.korpuso_nomo_supra_krono
import cydefen.shared.generated.resources.korpuso_sen_dorso
import cydefen.shared.generated.resources.mm
import cydefen.shared.generated.resources.trancxo_butono
import cydefen.shared.generated.resources.vario_agoj

@Composable
private fun SekcioTitolo(teksto: String) {
    Text(
        text = teksto,
        style = MaterialTheme.typography.labelLarge,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
    )
}

@Composable
private fun Sekcio(
    titolo: String,
    enhavo: @Composable () -> Unit,
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant),
    ) {
        // The title always comes first, then the content, 12 dp apart.
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            content = { SekcioTitolo(titolo); enhavo() },
        )
    }
}

@Composable
private fun Kampoj(enhavo: @Composable () -> Unit) {
    FlowRow { enhavo() }
}

@Composable
private fun KampoInt(
    etikedo: String,
    valoro: Int,
    onValoro: (Int) -> Unit,
) {
    // Fixed width lets the three fields wrap onto new rows in the FlowRow on narrow screens.
    OutlinedTextField(
        value = valoro.toString(),
        onValueChange = { onValoro((it.toIntOrNull() ?: 0).coerceAtLeast(0)) },
        label = { Text(etikedo) },
        suffix = { Text(stringResource(Res.string.mm)) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        modifier = Modifier.width(140.dp),
    )
}

@Composable
private fun TrancxoSekcio(agoj: RedaktiloAgoj) {
    Sekcio(stringResource(Res.string.komunaj_agoj)) {
        // Only opens the cutting dialog; nothing is computed here.
        SegButono(stringResource(Res.string.trancxo_butono), onClick = { agoj.onDialogo(Dialogo.TRANCXO) })
    }
}

@Composable
private fun MaterialoElekto(
    materialoj: List<Materialo>,
    nomo: String,
    dikeco: Int,
    onElekto: (Materialo) -> Unit,
) {
    // The chosen material is the one matching both name and thickness
    val elektitaj = materialoj.filter { it.nomo == nomo && it.dikeco == dikeco }.toSet()
    Kampoj {
        // An empty chosen set is allowed and marks nothing; duplicate name and thickness entries
        // would all show as chosen.
        SegElektoPlura(materialoj, elektitaj, onElekto, { stringResource(Res.string.dikeco_kun_materialo, it.nomo, it.dikeco) })
    }
}

@Composable
private fun SpacoSekcio(
    meblo: Meblo,
    agoj: RedaktiloAgoj,
) {
    val spaco = meblo.internestaspaco
    Sekcio(stringResource(Res.string.vario_agoj)) {
        Text(
            text = stringResource(Res.string.interna_spaco_titolo, spaco.largxo, spaco.alto, spaco.profundo),
            style = MaterialTheme.typography.labelMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Each field changes one axis of the space as read at this composition and passes the
            // whole result to onSpaco.
            KampoInt(stringResource(Res.string.interna_spaco_kampo_largxo), spaco.largxo) { agoj.onSpaco(spaco.kun(Akso.LARGXO, it)) }
            KampoInt(stringResource(Res.string.interna_spaco_kampo_alto), spaco.alto) { agoj.onSpaco(spaco.kun(Akso.ALTO, it)) }
            KampoInt(stringResource(Res.string.interna_spaco_kampo_profundo), spaco.profundo) { agoj.onSpaco(spaco.kun(Akso.PROFUNDO, it)) }
        }
    }
}

@Composable
private fun KorpusoDialogo(
    stato: RedaktiloStato,
    agoj: RedaktiloAgoj,
) {
    SegDialogo(agoj.onFermiDialogon) {
        DikecoElekto(stato.dikecoj, stato.novaDikeco, agoj.onNovaDikeco)
        // Shares novaDikeco with the thickness picker above, so a changed thickness can leave no
        // material shown as chosen.
        MaterialoElekto(stato.meblo.materialoj, stato.novaMaterialo, stato.novaDikeco, agoj.onNovaMaterialoEl)
        KonstruoElekto(stato.konstruo, agoj.onKonstruo)
        DuoblajElekto(stato.duoblaj, agoj.onDuoblaj)
        // A one-item list of Unit acts as a single checkbox: it shows as chosen only when senDorso
        // is set, and choosing it calls onSenDorso whatever item is passed.
        SegElektoPlura(listOf(Unit), if (stato.senDorso) setOf(Unit) else emptySet(), { agoj.onSenDorso() }, { stringResource(Res.string.korpuso_sen_dorso) })
        // Names are resolved here because stringResource is composable and cannot be called inside
        // the non-composable onKonfirmo lambda below.
        val nomoj =
            KorpusoNomoj(
                maldekstra = stringResource(Res.string.korpuso_nomo_maldekstra_flanko),
                dekstra = stringResource(Res.string.korpuso_nomo_dekstra_flanko),
                supra = stringResource(Res.string.korpuso_nomo_supra_krono),
                malsupra = stringResource(Res.string.korpuso_nomo_malsupra_krono),
                dorso = stringResource(Res.string.korpuso_nomo_dorso),
            )
        DialogaButonoj(stringResource(Res.string.aldoni_korpuson), onKonfirmo = { agoj.onAldoniKorpuson(nomoj) }, onNuligo = agoj.onFermiDialogon)
    }
}

@Composable
private fun PlatoDialogo(
    stato: RedaktiloStato,
    agoj: RedaktiloAgoj,
) {
    SegDialogo(agoj.onFermiDialogon) {
        DikecoElekto(stato.dikecoj, stato.novaDikeco, agoj.onNovaDikeco)
        MaterialoElekto(stato.meblo.materialoj, stato.novaMaterialo, stato.novaDikeco, agoj.onNovaMaterialoEl)
        OrientigxoElekto(stato.novaOrientigxo, agoj.onNovaOrientigxo)
        // Unlike the cabinet dialog, confirming here passes no part names.
        DialogaButonoj(stringResource(Res.string.aldoni_platon), onKonfirmo = agoj.onAldoni, onNuligo = agoj.onFermiDialogon)
    }
}
