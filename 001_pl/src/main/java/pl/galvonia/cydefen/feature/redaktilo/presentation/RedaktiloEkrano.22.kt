package pl.galvonia.cydefen.feature.redaktilo.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import org.jetbrains.compose.resources.stringResource
import pl.galvonia.cydefen.core.design.Seg
import pl.galvonia.cydefen.core.design.SegButono
import pl.galvonia.cydefen.core.design.SegElekto
import pl.galvonia.cydefen.core.design.SegInterspacoj
import pl.galvonia.cydefen.core.design.SegKarto
import pl.galvonia.cydefen.core.design.SegTeksto
import pl.galvonia.cydefen.feature.redaktilo.domain.Orientigxo
import cydefen.shared.generated.resources.Res
import cydefen.shared.generated.resources.elektita_neniu
import cydefen.shared.generated.resources.forigi_elektitajn
import cydefen.shared.generated.resources.grupigi
import cydefen.shared.generated.resources.platoj_malplena

@Composable
private fun OrientigxoElekto(elektita: Orientigxo, onElekto: (Orientigxo) -> Unit) {
    SegElekto(
        opcioj = Orientigxo.entries,
        elektita = elektita,
        etikedo = { it.nomo() },
        onElekto = onElekto,
    )
}

/** Unuopaj platoj aperas rekte en la listo; grupigitaj platoj aperas kune sub sia grupo. */
@Composable
private fun PlatojSekcio(stato: RedaktiloStato, agoj: RedaktiloAgoj) {
    SegKarto {
        if (stato.meblo.platoj.isEmpty()) {
            SegTeksto(stringResource(Res.string.platoj_malplena), Seg.tiparo.teksto)
        }
        Column(verticalArrangement = Arrangement.spacedBy(SegInterspacoj.sm)) {
            // Each entry is either one plate without a group or the plates of one group; its first
            // plate decides which.
            stato.listo.forEach { ero ->
                val grupo = stato.meblo.grupoDe(ero.first().id)
                if (grupo == null) {
                    // single() throws unless the entry holds exactly one plate, so an entry
                    // without a group must never carry more than one.
                    ListaPlato(ero.single(), stato, agoj)
                } else {
                    // Keying by group id keeps each group's composed state with that group when
                    // entries change order.
                    key(grupo.id) {
                        GrupoEnListo(grupo, ero, stato, agoj)
                    }
                }
            }
        }
        // The multi-selection controls appear only when plates exist.
        if (stato.meblo.platoj.isNotEmpty()) {
            PluraElekto(stato, agoj)
        }
    }
}

@Composable
private fun ElektitaSekcio(stato: RedaktiloStato, agoj: RedaktiloAgoj) {
    val plato = stato.elektita
    val grupo = plato?.let { stato.meblo.grupoDe(it.id) }
    SegKarto {
        if (plato == null) {
            SegTeksto(stringResource(Res.string.elektita_neniu), Seg.tiparo.teksto)
        } else {
            // Keyed on both plate and group, so the editor state resets when another plate is
            // selected or this plate joins or leaves a group.
            key(plato.id, grupo?.id) {
                PlatoEcoj(plato, stato, agoj, grupo)
            }
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun PluraEcoj(stato: RedaktiloStato, agoj: RedaktiloAgoj) {
    SegKarto {
        SegElekto(
            etikedo = { kunAkso(it.nomoDeSpaco(), it) },
            onElekto = { agoj.onMovi(stato.pasxaPozicio, it) },
        )
        FlowRow {
            SegButono(
                stringResource(Res.string.grupigi),
                agoj.onGrupigi,
                cxefa = true,
                ebligita = stato.grupigebla,
            )
            SegButono(stringResource(Res.string.forigi_elektitajn), agoj.onForigiElektitajn)
        }
    }
}
