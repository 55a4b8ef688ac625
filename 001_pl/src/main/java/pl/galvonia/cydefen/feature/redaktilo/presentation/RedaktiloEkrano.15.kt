package pl.galvonia.cydefen.feature.redaktilo.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import org.jetbrains.compose.resources.stringResource
import pl.galvonia.cydefen.core.design.Seg
import pl.galvonia.cydefen.core.design.SegElektoPlura
import pl.galvonia.cydefen.core.design.SegInterspacoj
import pl.galvonia.cydefen.core.design.SegTeksto
import pl.galvonia.cydefen.feature.redaktilo.domain.Plato
import pl.galvonia.cydefen.feature.redaktilo.domain.Rando
import cydefen.shared.generated.resources.Res
import cydefen.shared.generated.resources.randoj_titolo

/**
 * Selection changes are only passed to onSxalto, and plato is never changed here, so the caller
 * must supply the updated plato.
 */
@Composable
private fun RandojElekto(plato: Plato, onSxalto: (Rando) -> Unit) {
    Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.spacedBy(SegInterspacoj.xs)) {
        SegTeksto(stringResource(Res.string.randoj_titolo), Seg.tiparo.etikedoEta)
        // Every Rando entry is offered, and those in plato.randoj show as selected. A missing or
        // empty samdietaRandoEkranigo value gives the plain label, so no leading space appears.
        SegElektoPlura(
            valoro = Rando.entries,
            elektitaj = plato.randoj,
            onSxalto = onSxalto,
            etikedo = { rando ->
                val sx = plato.samdietaRandoEkranigo[rando].orEmpty()
                if (sx.isNotEmpty()) "$sx ${stringResource(randoEtikedoRes(rando))}" else stringResource(randoEtikedoRes(rando))
            },
        )
    }
}

// Removes the edge if it is in the set, adds it otherwise.
private fun Set<Rando>.sxaltita(rando: Rando): Set<Rando> = if (rando in this) this - rando else this + rando
