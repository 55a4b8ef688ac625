package pl.galvonia.cydefen.feature.redaktilo.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.stringResource
import pl.galvonia.cydefen.core.design.Seg
import pl.galvonia.cydefen.core.design.SegElekto
import pl.galvonia.cydefen.core.design.SegInterspacoj
import pl.galvonia.cydefen.core.design.SegTeksto
import pl.galvonia.cydefen.feature.redaktilo.domain.Duoblaj
import cydefen.shared.generated.resources.Res
import cydefen.shared.generated.resources.duoblaj_cxiuj
import cydefen.shared.generated.resources.duoblaj_flankoj
import cydefen.shared.generated.resources.duoblaj_kronoj
import cydefen.shared.generated.resources.duoblaj_neniaj
import cydefen.shared.generated.resources.korpuso_duoblaj
import cydefen.shared.generated.resources.plato_dikeco

// Labelled segmented selector over all Duoblaj values.
@Composable
private fun DuoblajElekto(
    elektita: Duoblaj,
    onElekto: (Duoblaj) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(SegInterspacoj.xs)) {
        SegTeksto(stringResource(Res.string.korpuso_duoblaj), Seg.tiparo.etikedoEta)
        // Segments follow the enum's declaration order, so reordering the Duoblaj entries reorders
        // the options on screen.
        SegElekto(
            valoroj = Duoblaj.entries,
            elektita = elektita,
            onElekto = onElekto,
            etikedo = { it.nomo() },
        )
    }
}

@Composable
private fun Duoblaj.nomo(): String =
    when (this) {
        Duoblaj.NENIAJ -> stringResource(Res.string.duoblaj_neniaj)
        Duoblaj.KRONOJ -> stringResource(Res.string.duoblaj_kronoj)
        Duoblaj.FLANKOJ -> stringResource(Res.string.duoblaj_flankoj)
        Duoblaj.CXIUJ -> stringResource(Res.string.duoblaj_cxiuj)
    }

// Labelled segmented selector over the given thickness values.
@Composable
private fun DikecoElekto(
    dikecoj: List<Int>,
    elektita: Int,
    onElekto: (Int) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(SegInterspacoj.xs)) {
        SegTeksto(stringResource(Res.string.plato_dikeco), Seg.tiparo.etikedoEta)
        // Thicknesses appear as bare numbers with no unit, in the order of dikecoj, using the
        // measurement type style instead of the default.
        SegElekto(
            valoroj = dikecoj,
            elektita = elektita,
            onElekto = onElekto,
            etikedo = { "$it" },
            tiparo = Seg.tiparo.mezuro,
        )
    }
}
