package pl.galvonia.cydefen.feature.redaktilo.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import org.jetbrains.compose.resources.stringResource
import pl.galvonia.cydefen.core.design.Seg
import pl.galvonia.cydefen.core.design.SegButono
import pl.galvonia.cydefen.core.design.SegInterspacoj
import pl.galvonia.cydefen.core.design.SegTeksto
import pl.galvonia.cydefen.feature.redaktilo.domain.Materialo
import cydefen.shared.generated.resources.Res
import cydefen.shared.generated.resources.dikeco_kun_materialo
import cydefen.shared.generated.resources.materialo
import cydefen.shared.generated.resources.materialo_ekster_listo
import cydefen.shared.generated.resources.materialo_sxangxi
import cydefen.shared.generated.resources.sen_materialo

// Draws one material's block: its title, colour swatch, description or a placeholder,
// a change button, and a note when the material is not in the list.
@Composable
private fun MaterialoSxangxo(
    materialo: Materialo?,
    nomo: String,
    onSxangxi: () -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(SegInterspacoj.xs)) {
        SegTeksto(
            text = stringResource(Res.string.materialo),
            stilo = Seg.tiparo.etikedoEta,
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(SegInterspacoj.md),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            KoloroPeco(koloro = materialo?.koloro)
            // With no material, this falls back to the placeholder. Otherwise the string is
            // formatted with the name and thickness.
            val teksto = materialo?.let {
                stringResource(Res.string.dikeco_kun_materialo, it.nomo, it.dikeco)
            } ?: stringResource(Res.string.sen_materialo)
            // Weight 1f gives the text all the width left in the row, so the swatch and the change
            // button keep their natural size at the two ends.
            SegTeksto(
                text = teksto,
                stilo = Seg.tiparo.teksto,
                modifier = Modifier.weight(1f),
            )
            SegButono(
                teksto = stringResource(Res.string.materialo_sxangxi),
                onClick = onSxangxi,
            )
        }
        // A blank name with no material means nothing was picked, and the placeholder text already
        // covers that. So the note shows only when a name is set but no material object came with
        // it.
        if (materialo == null && nomo.isNotBlank()) {
            // Materialo ekster la listo: montru ĝian nomon kiel noton.
            SegTeksto(
                text = stringResource(Res.string.materialo_ekster_listo, nomo),
                stilo = Seg.tiparo.noto,
                koloro = Seg.koloroj.duaranga,
            )
        }
    }
}
