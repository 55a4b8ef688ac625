package pl.galvonia.cydefen.feature.redaktilo.presentation

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.stringResource
import pl.galvonia.cydefen.core.design.SegButono
import pl.galvonia.cydefen.feature.redaktilo.domain.Akso
import pl.galvonia.cydefen.feature.redaktilo.domain.Grupo
import pl.galvonia.cydefen.feature.redaktilo.domain.Plato
import pl.galvonia.cydefen.feature.redaktilo.domain.Rando
import pl.galvonia.cydefen.feature.redaktilo.domain.Triopo
import cydefen.shared.generated.resources.Res
import cydefen.shared.generated.resources.forigi_grupon
import cydefen.shared.generated.resources.forigi_platon
import cydefen.shared.generated.resources.kopii_grupon
import cydefen.shared.generated.resources.kopii_platon
import cydefen.shared.generated.resources.malgrupigi

// One button per selected plate; selected ids without a plate in the furniture are skipped.
@Composable
private fun FlowRowScope.platoEcojElektitajnButonoj(stato: RedaktiloStato, agoj: RedaktiloAgoj) {
    val meblo = stato.meblo
    val elektitaj = stato.elektitaj.mapNotNull { meblo.plato(it) }
    elektitaj.forEach { ano ->
        SegButono(ano.montrataNomo(), { agoj.onElektiUnuopan(ano.id) })
    }
}

@Composable
private fun FlowRowScope.platoEcojKopiiForigiMalgrupigi(grupo: Grupo?, agoj: RedaktiloAgoj, plato: Plato) {
    // Copying always passes the plate id. Only the label switches between plate and group.
    SegButono(
        stringResource(if (grupo == null) Res.string.kopii_platon else Res.string.kopii_grupon),
        { agoj.onKopii(plato.id) },
    )
    // Deletion acts on the whole selection, not only this plate, even though only the label
    // depends on the group.
    SegButono(
        stringResource(if (grupo == null) Res.string.forigi_platon else Res.string.forigi_grupon),
        agoj.onForigiElektitajn,
    )
    // The ungroup button appears only when the plate belongs to a group.
    grupo?.let {
        SegButono(
            stringResource(Res.string.malgrupigi),
            { agoj.onMalgrupigi(it.id) },
        )
    }
}

/**
 * The edge name depends on the plate's orientation.
 */
@Composable
private fun randoTeksto(
    plato: Plato,
    rando: Rando,
): String = rando.nomo(plato.orientigxo)

// The entered value includes the shift, so it is removed before storing the position.
private fun pozicioKampoNovaPozicio(
    agoj: RedaktiloAgoj,
    plato: Plato,
    akso: Akso,
    sxovo: Triopo,
    valoro: Int,
) {
    // With a shift of 10 on this axis, an entered 25 is stored as position 15. The other two axes
    // keep their current values.
    agoj.onPlato(
        plato.copy(
            pozicio = plato.pozicio.kun(akso, valoro - sxovo.laux(akso)),
        ),
    )
}

private fun grandoMezurKampoNovaPlato(
    agoj: RedaktiloAgoj,
    kampo: GrandoKampo,
    plato: Plato,
    valoro: Int,
) {
    // The field decides which dimension of the plate the value replaces.
    agoj.onPlato(kampo.kun(plato, valoro))
}
