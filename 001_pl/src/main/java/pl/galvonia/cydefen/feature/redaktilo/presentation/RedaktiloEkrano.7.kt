package pl.galvonia.cydefen.feature.redaktilo.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import pl.galvonia.cydefen.core.design.Seg
import pl.galvonia.cydefen.core.design.SegDialogo
import pl.galvonia.cydefen.core.design.SegElekto
import pl.galvonia.cydefen.core.design.SegInterspacoj
import pl.galvonia.cydefen.core.design.SegTeksto
import pl.galvonia.cydefen.feature.redaktilo.domain.Akso
import pl.galvonia.cydefen.feature.redaktilo.domain.Konstruo
import cydefen.shared.generated.resources.Res
import cydefen.shared.generated.resources.konstruo_flankoj_tutaj
import cydefen.shared.generated.resources.konstruo_helpo
import cydefen.shared.generated.resources.konstruo_kronoj_kovras
import cydefen.shared.generated.resources.konstruo_malsupra_krono_kovras
import cydefen.shared.generated.resources.konstruo_supra_krono_kovras
import cydefen.shared.generated.resources.korpuso_konstruo
import cydefen.shared.generated.resources.nova_plato_titolo
import cydefen.shared.generated.resources.regrandigi_titolo
import cydefen.shared.generated.resources.spaco_alto
import cydefen.shared.generated.resources.spaco_largxo
import cydefen.shared.generated.resources.spaco_profundo
import cydefen.shared.generated.resources.spaco_titolo
import cydefen.shared.generated.resources.unuo_milimetroj

@Composable
private fun SpacoSekcio(stato: RedaktiloStato, agoj: RedaktiloAgoj) {
    // Shows the current `meblo.spaco`; each edit goes to `onAgordiSpacon` for that axis.
    val spaco = stato.meblo.spaco
    val unuo = stringResource(Res.string.unuo_milimetroj)
    Sekcio(titolo = stringResource(Res.string.spaco_titolo)) {
        // Builds one field per axis, in the order `Akso` declares its entries. Every field shares
        // the millimetre unit label.
        Akso.entries.forEach { akso ->
            SegSpacEnigilo(etikedo = stringResource(akso.nomoDeSpaco()), valuroUnuo = unuo, valuro = spaco[akso], onValuro = { agoj.onAgordiSpacon(akso, it) })
        }
    }
}

@Composable
private fun RegrandigoDialogo(stato: RedaktiloStato, agoj: RedaktiloAgoj) {
    // Reads `novaSpaco` rather than `meblo.spaco`, and edits go through `onAgordiNovanSpacon`. The
    // dialog therefore never changes the current space directly.
    val spaco = stato.novaSpaco
    val unuo = stringResource(Res.string.unuo_milimetroj)
    SegDialogo(titolo = stringResource(Res.string.regrandigi_titolo), onFermi = agoj.onFermiDialogon) {
        Akso.entries.forEach { akso ->
            SegSpacEnigilo(etikedo = stringResource(akso.nomoDeSpaco()), valuroUnuo = unuo, valuro = spaco[akso], onValuro = { agoj.onAgordiNovanSpacon(akso, it) })
        }
    }
}

/**
 * Exhaustive `when` with no else branch, so adding an `Akso` entry will not compile until it gets
 * a label here.
 */
private fun Akso.nomoDeSpaco(): StringResource = when (this) {
    Akso.LARGXO -> Res.string.spaco_largxo
    Akso.ALTO -> Res.string.spaco_alto
    Akso.PROFUNDO -> Res.string.spaco_profundo
}

@Composable
private fun NovajPlatojSekcio(stato: RedaktiloStato, agoj: RedaktiloAgoj) {
    Sekcio(titolo = stringResource(Res.string.nova_plato_titolo)) {
        // The section's body comes entirely from `agoj.enhavero`.
        agoj.enhavero()
    }
}

@Composable
private fun KonstruoElekto(elektita: Konstruo, onElekto: (Konstruo) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(SegInterspacoj.xs)) {
        SegTeksto(stringResource(Res.string.korpuso_konstruo), Seg.tiparo.etikedoEta)
        // The options appear in `Konstruo` declaration order.
        SegElekto(
            elektoj = Konstruo.entries,
            elektita = elektita,
            onElektita = onElekto,
            etikedo = { it.nomo() },
        )
        SegTeksto(stringResource(Res.string.konstruo_helpo), Seg.tiparo.noto, koloro = Seg.koloroj.duaranga)
    }
}

@Composable
private fun Konstruo.nomo(): String = when (this) {
    Konstruo.KRONOJ_KOVRAS -> stringResource(Res.string.konstruo_kronoj_kovras)
    Konstruo.FLANKOJ_TUTAJ -> stringResource(Res.string.konstruo_flankoj_tutaj)
    Konstruo.SUPRA_KRONO_KOVRAS -> stringResource(Res.string.konstruo_supra_krono_kovras)
    Konstruo.MALSUPRA_KRONO_KOVRAS -> stringResource(Res.string.konstruo_malsupra_krono_kovras)
}
