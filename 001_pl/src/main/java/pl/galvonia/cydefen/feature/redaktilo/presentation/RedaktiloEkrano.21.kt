package pl.galvonia.cydefen.feature.redaktilo.presentation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import org.jetbrains.compose.resources.stringResource
import pl.galvonia.cydefen.core.design.Seg
import pl.galvonia.cydefen.core.design.SegButono
import pl.galvonia.cydefen.core.design.SegMezurKampo
import pl.galvonia.cydefen.core.design.SegTeksto
import pl.galvonia.cydefen.feature.redaktilo.domain.Akso
import pl.galvonia.cydefen.feature.redaktilo.domain.Duoblaj
import pl.galvonia.cydefen.feature.redaktilo.domain.Konstruo
import pl.galvonia.cydefen.feature.redaktilo.domain.Triopo
import cydefen.shared.generated.resources.Res
import cydefen.shared.generated.resources.dikeco_en_milimetroj
import cydefen.shared.generated.resources.korpuso_titolo
import cydefen.shared.generated.resources.regrandigi_butono
import cydefen.shared.generated.resources.regrandigi_helpo
import cydefen.shared.generated.resources.regrandigi_konfirmo
import cydefen.shared.generated.resources.spaco_alto
import cydefen.shared.generated.resources.spaco_largxo
import cydefen.shared.generated.resources.spaco_profundo
import cydefen.shared.generated.resources.unuopa_plato_titolo

// Size fields of the space section, one per axis, followed by the resize button.
@Composable
private fun spacoSekcioEnhavo(agoj: RedaktiloAgoj, spaco: Triopo, unuo: String) {
    Kampoj {
        // Each callback copies the spaco captured at this composition with one axis replaced, so
        // the other two axes keep their shown values.
        SegMezurKampo(
            kunAkso(Res.string.spaco_largxo, Akso.LARGXO),
            spaco.largxo,
            { agoj.onNovaSpaco(spaco.kun(Akso.LARGXO, it)) },
            unuo,
        )
        SegMezurKampo(
            kunAkso(Res.string.spaco_alto, Akso.ALTO),
            spaco.alto,
            { agoj.onNovaSpaco(spaco.kun(Akso.ALTO, it)) },
            unuo,
        )
        SegMezurKampo(
            kunAkso(Res.string.spaco_profundo, Akso.PROFUNDO),
            spaco.profundo,
            { agoj.onNovaSpaco(spaco.kun(Akso.PROFUNDO, it)) },
            unuo,
        )
    }
    // Opens the resize dialog instead of resizing directly.
    SegButono(
        stringResource(Res.string.regrandigi_butono),
        { agoj.onDialogo(Dialogo.REGRANDIGO) },
    )
}

@Composable
private fun regrandigoAksoKampoj(spaco: Triopo, agoj: RedaktiloAgoj, unuo: String) {
    // Iterates every Akso in declaration order, so the dialog shows one field per axis and a new
    // axis gets a field without edits here.
    Akso.entries.forEach { akso ->
        SegMezurKampo(
            kunAkso(
                nomoDeSpaco(akso),
                akso,
            ),
            spaco.laux(akso),
            { agoj.onNovaSpaco(spaco.kun(akso, it)) },
            unuo,
        )
    }
}

@Composable
private fun ColumnScope.regrandigoDialoguEnhavo(agoj: RedaktiloAgoj, spaco: Triopo, unuo: String) {
    // Dialog fields report through onNovaSpaco like the section fields; onRegrandigi is reached
    // only from the confirm button.
    Kampoj { regrandigoAksoKampoj(spaco, agoj, unuo) }
    SegTeksto(
        text = stringResource(Res.string.regrandigi_helpo),
        stilo = Seg.tiparo.noto,
        koloro = Seg.koloroj.duaranga,
    )
    DialogaButonoj(
        stringResource(Res.string.regrandigi_konfirmo),
        agoj.onRegrandigi,
        agoj.onFermiDialogon,
    )
}

@Composable
private fun novajPlatojButonoj(agoj: RedaktiloAgoj) {
    SegButono(
        stringResource(Res.string.korpuso_titolo),
        remember(agoj) { { agoj.onDialogo(Dialogo.KORPUSO) } },
        primara = true,
    )
    SegButono(
        stringResource(Res.string.unuopa_plato_titolo),
        remember(agoj) { { agoj.onDialogo(Dialogo.PLATO) } },
    )
}

@Composable
private fun konstruoEtikedo(konstruo: Konstruo): String = konstruo.nomo()

@Composable
private fun duoblajEtikedo(duoblaj: Duoblaj): String = duoblaj.nomo()

/**
 * The receiver fills the resource's number placeholder.
 */
@Composable
private fun Int.ElektaNomo(): String = stringResource(Res.string.dikeco_en_milimetroj, this)
