package pl.galvonia.cydefen.feature.redaktilo.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import pl.galvonia.cydefen.core.design.Seg
import pl.galvonia.cydefen.core.design.SegAvertoSigno
import pl.galvonia.cydefen.core.design.SegInterspacoj
import pl.galvonia.cydefen.core.design.SegMezurKampo
import pl.galvonia.cydefen.core.design.SegTeksto
import pl.galvonia.cydefen.feature.redaktilo.domain.Akso
import pl.galvonia.cydefen.feature.redaktilo.domain.Plato
import pl.galvonia.cydefen.feature.redaktilo.domain.Triopo
import cydefen.shared.generated.resources.Res
import cydefen.shared.generated.resources.plato_largxo
import cydefen.shared.generated.resources.plato_longo
import cydefen.shared.generated.resources.plato_nomo

/**
 * A blank or whitespace-only name falls back to a label built from the plate id.
 */
@Composable
fun Plato.montrataNomo(): String =
    nomo.trim().ifEmpty { stringResource(Res.string.plato_nomo, id.valoro) }

/** Averta linio — ruĝa avertosigno + teksto. */
@Composable
private fun Averto(teksto: String) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(SegInterspacoj.sm),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SegAvertoSigno(Seg.koloroj.eraro)
        SegTeksto(teksto, Seg.tiparo.tekstoEta, koloro = Seg.koloroj.eraro)
    }
}

/**
 * Shows the position shifted by sxovo on this axis and subtracts it again on edit, so the stored
 * position stays unshifted. With position 10 and sxovo 5 the field shows 15; typing 20 stores 15.
 */
@Composable
private fun PozicioKampo(
    etikedo: StringResource,
    akso: Akso,
    plato: Plato,
    sxovo: Triopo,
    eraro: Boolean,
    unuo: String,
    pasxa: Akso,
    agoj: RedaktiloAgoj,
) = SegMezurKampo(
    etikedo = kunAkso(etikedo, akso),
    valoroMm = plato.pozicio.laux(akso) + sxovo.laux(akso),
    onValoroMm = remember(agoj, plato, akso, sxovo) { { agoj.onPozicioSxangxi(akso, it - sxovo.laux(akso)) } },
    unuo = unuo,
    eraro = eraro,
    pasxaCeloDisponebla = akso == pasxa,
    onPasxaCelo = remember(agoj, akso) { { agoj.onPasxaPozicio(akso) } },
)

@Composable
private fun GrandoMezurKampo(
    kampo: GrandoKampo,
    plato: Plato,
    eraro: Boolean,
    unuo: String,
    pasxa: GrandoKampo,
    agoj: RedaktiloAgoj,
) {
    // The axis for each label comes from the plate's orientation, so length and width can swap
    // axes.
    val (etikedo, akso) = when (kampo) {
        GrandoKampo.LONGO -> Res.string.plato_longo to plato.orientigxo.aksoDeLongo
        GrandoKampo.LARGXO -> Res.string.plato_largxo to plato.orientigxo.aksoDeLargxo
    }
    SegMezurKampo(
        etikedo = kunAkso(etikedo, akso),
        valoroMm = kampo.valoro(plato),
        onValoroMm = remember(agoj, kampo, plato) { { agoj.onGrandoSxangxi(kampo, it, plato) } },
        unuo = unuo,
        eraro = eraro,
        pasxaCeloDisponebla = kampo == pasxa,
        onPasxaCelo = remember(agoj, kampo) { { agoj.onPasxaGrando(kampo) } },
    )
}
