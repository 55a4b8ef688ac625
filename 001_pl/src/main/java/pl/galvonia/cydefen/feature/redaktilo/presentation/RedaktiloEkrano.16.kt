package pl.galvonia.cydefen.feature.redaktilo.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import org.jetbrains.compose.resources.stringResource
import pl.galvonia.cydefen.core.design.Seg
import pl.galvonia.cydefen.core.design.SegIkonButono
import pl.galvonia.cydefen.core.design.SegIkonoj
import pl.galvonia.cydefen.core.design.SegInterspacoj
import pl.galvonia.cydefen.core.design.SegTeksto
import pl.galvonia.cydefen.feature.redaktilo.domain.Direkto
import pl.galvonia.cydefen.feature.redaktilo.domain.Orientigxo
import cydefen.shared.generated.resources.Res
import cydefen.shared.generated.resources.alsxovi_dekstren
import cydefen.shared.generated.resources.alsxovi_maldekstren
import cydefen.shared.generated.resources.alsxovi_malsupren
import cydefen.shared.generated.resources.alsxovi_supren
import cydefen.shared.generated.resources.alsxovi_titolo

@Composable
private fun AlsxovoButonoj(onAlsxovi: (Direkto) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(SegInterspacoj.xs)) {
        SegTeksto(text = stringResource(Res.string.alsxovi_titolo), Seg.tiparo.etikedoEta)
        Row(
            horizontalArrangement = Arrangement.spacedBy(SegInterspacoj.sm),
            verticalAlignment = Alignment.Top,
        ) {
            // Buttons follow enum declaration order, and a new Direkto entry gets its own button;
            // the exhaustive whens below stop compiling until it has a label and an angle.
            for (direkto in Direkto.entries) {
                SegIkonButono(
                    priskribo = direkto.priskribo(),
                    onClick = { onAlsxovi(direkto) },
                    dibli = { koloro, streko ->
                        SegIkonoj.sagoAlRando(this, koloro, streko, direkto.turno())
                    },
                )
            }
        }
    }
}

@Composable
private fun Direkto.priskribo(): String = when (this) {
    Direkto.MALDEKSTREN -> stringResource(Res.string.alsxovi_maldekstren)
    Direkto.DEKSTREN -> stringResource(Res.string.alsxovi_dekstren)
    Direkto.SUPREN -> stringResource(Res.string.alsxovi_supren)
    Direkto.MALSUPREN -> stringResource(Res.string.alsxovi_malsupren)
}

/** Turnangulo de la sago en gradoj; la nerotaciita sago montras dekstren. */
private fun Direkto.turno(): Float = when (this) {
    Direkto.MALDEKSTREN -> 180f
    Direkto.DEKSTREN -> 0f
    Direkto.SUPREN -> 270f
    Direkto.MALSUPREN -> 90f
}

/**
 * Picks the plate icon for each orientation, drawn with the given colour and stroke width.
 */
private fun DrawScope.orientigxoIkono(orientigxo: Orientigxo, koloro: Color, streko: Float) =
    when (orientigxo) {
        Orientigxo.FLANKA -> SegIkonoj.platoStaranta(this, koloro, streko)
        Orientigxo.HORIZONTALA -> SegIkonoj.platoKusxanta(this, koloro, streko)
        Orientigxo.DORSA -> SegIkonoj.platoDorsa(this, koloro, streko)
    }
