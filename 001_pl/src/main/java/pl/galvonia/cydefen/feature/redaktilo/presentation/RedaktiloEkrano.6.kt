package pl.galvonia.cydefen.feature.redaktilo.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource
import pl.galvonia.cydefen.core.design.Seg
import pl.galvonia.cydefen.core.design.SegIkonButono
import pl.galvonia.cydefen.core.design.SegInterspacoj
import pl.galvonia.cydefen.core.design.SegTeksto
import pl.galvonia.cydefen.feature.redaktilo.domain.Akso
import cydefen.shared.generated.resources.Res
import cydefen.shared.generated.resources.desegno_helpo
import cydefen.shared.generated.resources.spaco_alto
import cydefen.shared.generated.resources.spaco_largxo
import cydefen.shared.generated.resources.spaco_profundo
import cydefen.shared.generated.resources.zomi_malpli
import cydefen.shared.generated.resources.zomi_pli

/** Maksimuma larĝo de la helpa teksto. */
private val LARGXO_DE_TEKSTO = 520.dp

/**
 * Furniture drawing with zoom buttons on top and a width-limited help text below.
 */
@Composable
private fun Desegno(
    stato: RedaktiloStato,
    agoj: RedaktiloAgoj,
    modifier: Modifier,
) {
    val nomojDeAksoj = mapOf(
        Akso.LARGXO to stringResource(Res.string.spaco_largxo),
        Akso.ALTO to stringResource(Res.string.spaco_alto),
        Akso.PROFUNDO to stringResource(Res.string.spaco_profundo),
    )
    Column(modifier = modifier) {
        // Weight 1 gives the drawing all the height the help text below leaves free.
        Box(Modifier.fillMaxWidth().weight(1f)) {
            MebloDesegno(
                meblo = stato.meblo,
                elektitaj = stato.elektitaj.toSet(),
                eraraj = stato.eraraj,
                kestoj = stato.kolizioj.map { it.kesto },
                distancoj = stato.distancoj,
                nomojDeAksoj = nomojDeAksoj,
                aksoLitero = Akso.entries.associateWith { it.litero() },
                platoNomo = stato.meblo.platoj.associate { it.id to it.montrataNomo() },
                platoKoloro = stato.meblo.platoj.mapNotNull { plato ->
                    stato.meblo.materialoDe(plato)?.koloro?.let {
                        // Plates with no material, or a material with no colour, are left out of
                        // this map instead of getting a default colour.
                        plato.id to koloroDeMaterialo(it)
                    }
                }.toMap(),
                rigardo = stato.rigardo,
                onTurni = agoj.onTurni,
                onZomi = agoj.onZomi,
                onElekti = agoj.onElekti,
                modifier = Modifier.fillMaxSize(),
            )
            // Declared after the drawing in the same Box, so the zoom buttons are drawn over its
            // top-end corner.
            Row(
                Modifier.align(Alignment.TopEnd).padding(SegInterspacoj.lg),
                horizontalArrangement = Arrangement.spacedBy(SegInterspacoj.sm),
            ) {
                // 1.25 and 0.8 are reciprocals (1.25 × 0.8 = 1.0), so one zoom in followed by one
                // zoom out returns to the same scale.
                SegIkonButono(stringResource(Res.string.zomi_pli), { agoj.onZomi(1.25f) }) {
                    SegTeksto("+", Seg.tiparo.noto, Modifier, it)
                }
                SegIkonButono(stringResource(Res.string.zomi_malpli), { agoj.onZomi(0.8f) }) {
                    SegTeksto("-", Seg.tiparo.noto, Modifier, it)
                }
            }
        }
        SegTeksto(
            stringResource(Res.string.desegno_helpo),
            Seg.tiparo.noto,
            Modifier.padding(SegInterspacoj.lg).widthIn(max = LARGXO_DE_TEKSTO),
            Seg.koloroj.duaranga,
        )
    }
}
