package pl.galvonia.cydefen.feature.redaktilo.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import org.jetbrains.compose.resources.stringResource
import pl.galvonia.cydefen.core.design.Seg
import pl.galvonia.cydefen.core.design.SegElekto
import pl.galvonia.cydefen.core.design.SegInterspacoj
import pl.galvonia.cydefen.core.design.SegPasxoj
import pl.galvonia.cydefen.core.design.SegTeksto
import pl.galvonia.cydefen.feature.redaktilo.domain.Akso
import pl.galvonia.cydefen.feature.redaktilo.domain.Grupo
import pl.galvonia.cydefen.feature.redaktilo.domain.Orientigxo
import pl.galvonia.cydefen.feature.redaktilo.domain.Plato
import pl.galvonia.cydefen.feature.redaktilo.domain.Rando
import pl.galvonia.cydefen.feature.redaktilo.domain.Triopo
import cydefen.shared.generated.resources.Res
import cydefen.shared.generated.resources.grupigo_ne_ebla
import cydefen.shared.generated.resources.grupo_helpo
import cydefen.shared.generated.resources.grupo_movi
import cydefen.shared.generated.resources.pozicio_de_antauxe
import cydefen.shared.generated.resources.pozicio_de_maldekstre
import cydefen.shared.generated.resources.pozicio_de_malsupre

/** Paŝoj por movi la elektitajn platojn. */
private val PASXOJ_DE_MOVO = listOf(1, 10, 100)

@Composable
private fun pluraEcojContent(
    platoj: List<Plato>,
    stato: RedaktiloStato,
    agoj: RedaktiloAgoj,
) {
    // The material shown is that of the last plate in the list. An empty list gives a null
    // material and an empty name.
    val lasta = platoj.lastOrNull()
    val materialo = lasta?.let { stato.meblo.materialoDe(it) }
    MaterialoSxangxo(
        materialo = materialo,
        nomo = lasta?.materialo.orEmpty(),
        onSxangxi = remember(agoj) { { agoj.onDialogo(Dialogo.MATERIALO_ELEKTO) } },
    )

    Column(
        verticalArrangement = Arrangement.spacedBy(SegInterspacoj.xs),
        horizontalAlignment = Alignment.Start,
    ) {
        SegTeksto(
            text = stringResource(Res.string.grupo_movi),
            stilo = Seg.tiparo.etikedoEta,
        )
        SegElekto(
            opcioj = Akso.entries,
            elektita = stato.pasxaPozicio,
            onElekto = agoj.onPasxaPozicio,
            etikedo = { pluraEcojAksoItem(it) },
        )
        // The callback is remembered against stato too, so every state change rebuilds it and a
        // pick never reads an old state.
        SegPasxoj(
            pasxoj = PASXOJ_DE_MOVO,
            onElekto = remember(agoj, stato) {
                { pasxo: Int -> pluraEcojPasxoPick(agoj, stato, pasxo) }
            },
        )
    }

    // Shows help text when the selection can be grouped, otherwise the reason it cannot.
    SegTeksto(
        text = stringResource(if (stato.grupigebla) Res.string.grupo_helpo else Res.string.grupigo_ne_ebla),
        stilo = Seg.tiparo.noto,
        koloro = Seg.koloroj.duaranga,
    )

    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(SegInterspacoj.sm),
        verticalArrangement = Arrangement.spacedBy(SegInterspacoj.sm),
    ) {
        pluraEcojFlowContent(agoj, stato, this)
    }
}

private fun platoEcojNomo(agoj: RedaktiloAgoj, plato: Plato, nomo: String) {
    // Each edit sends a whole copy of the plate through onPlato. Only the named field changes.
    agoj.onPlato(plato.copy(nomo = nomo))
}

private fun platoEcojGrupaNomo(agoj: RedaktiloAgoj, grupo: Grupo, nomo: String) {
    // Group names are changed by id through their own action, not by copying the group.
    agoj.onGrupaNomo(grupo.id, nomo)
}

private fun platoEcojKvanto(agoj: RedaktiloAgoj, plato: Plato, kvanto: Int) {
    agoj.onPlato(plato.copy(kvanto = kvanto))
}

private fun platoEcojOrientigxo(agoj: RedaktiloAgoj, plato: Plato, orientigxo: Orientigxo) {
    agoj.onPlato(plato.copy(orientigxo = orientigxo))
}

private fun platoEcojRando(agoj: RedaktiloAgoj, plato: Plato, rando: Rando) {
    agoj.onPlato(plato.copy(randoj = plato.randoj.sxaltita(rando)))
}

@Composable
private fun platoEcojGrandoj(
    plato: Plato,
    erara: Boolean,
    unuo: String,
    stato: RedaktiloStato,
    agoj: RedaktiloAgoj,
) {
    GrandoMezurKampo(GrandoKampo.LONGO, plato, erara, unuo, stato.pasxaGrando, agoj)
    GrandoMezurKampo(GrandoKampo.LARGXO, plato, erara, unuo, stato.pasxaGrando, agoj)
}

private fun platoEcojGrandoPasxo(agoj: RedaktiloAgoj, stato: RedaktiloStato, plato: Plato, pasxo: Int) {
    agoj.onPlato(stato.pasxaGrando.sxangxita(plato, pasxo))
}

@Composable
private fun platoEcojPozicioj(
    plato: Plato,
    sxovo: Triopo,
    erara: Boolean,
    unuo: String,
    stato: RedaktiloStato,
    agoj: RedaktiloAgoj,
) {
    // All three fields share one offset and one step axis. Only the axis and label differ.
    PozicioKampo(Res.string.pozicio_de_maldekstre, Akso.LARGXO, plato, sxovo, erara, unuo, stato.pasxaPozicio, agoj)
    PozicioKampo(Res.string.pozicio_de_malsupre, Akso.ALTO, plato, sxovo, erara, unuo, stato.pasxaPozicio, agoj)
    PozicioKampo(Res.string.pozicio_de_antauxe, Akso.PROFUNDO, plato, sxovo, erara, unuo, stato.pasxaPozicio, agoj)
}

// Movas la platon laŭ la elektita akso, sed neniam sub nulon.
private fun platoEcojPozicioPasxo(stato: RedaktiloStato, plato: Plato, agoj: RedaktiloAgoj, pasxo: Int) {
    // The axis is the one chosen in the SegElekto above, so a step always moves along the axis
    // currently shown there.
    val akso = stato.pasxaPozicio
    // Clamps the result at zero. For example, a position of 5 with a step of -10 gives 0, not -5.
    val nova = (plato.pozicio.laux(akso) + pasxo).coerceAtLeast(0)
    agoj.onPlato(plato.copy(pozicio = plato.pozicio.kun(akso, nova)))
}
