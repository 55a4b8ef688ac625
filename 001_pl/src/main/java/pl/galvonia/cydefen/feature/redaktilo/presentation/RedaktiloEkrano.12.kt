package pl.galvonia.cydefen.feature.redaktilo.presentation

import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.stringResource
import cydefen.shared.generated.resources.Res
import cydefen.shared.generated.resources.elektita_grupo
import cydefen.shared.generated.resources.elektita_titolo
import cydefen.shared.generated.resources.grupo_titolo

@Composable
private fun ElektitaSekcio(stato: RedaktiloStato, agoj: RedaktiloAgoj) {
    // A selected group wins: it gets this section with the group title, however many plates are
    // selected.
    val grupo = stato.elektitaGrupo
    // Several plates selected without a group: show their shared properties instead.
    if (grupo == null && stato.elektitaj.size >= 2) {
        PluraEcoj(stato, agoj)
        // Without this return the single-selection section would also be emitted.
        return
    }
    val plato = stato.elektitaPlato
    Sekcio(
        titolo = stringResource(
            if (grupo == null) Res.string.elektita_titolo
            else Res.string.elektita_grupo
        ),
    ) {
        ElektitaSekcioLambda1(plato, grupo, stato, agoj)
    }
}

@Composable
private fun PluraEcoj(stato: RedaktiloStato, agoj: RedaktiloAgoj) {
    val mebloEkoj = stato.meblo
    // Selected ids that no longer resolve to a plate are skipped.
    val platoj = stato.elektitaj.mapNotNull { mebloId ->
        mebloEkoj.plato(mebloId)
    }
    Sekcio(
        titolo = stringResource(Res.string.grupo_titolo, platoj.size),
    ) {
        PluraEcojLambda0(platoj, stato, agoj)
    }
}
