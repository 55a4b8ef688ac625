package pl.galvonia.cydefen.feature.redaktilo.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import org.jetbrains.compose.resources.stringResource
import pl.galvonia.cydefen.core.design.Seg
import pl.galvonia.cydefen.core.design.SegIkonButono
import pl.galvonia.cydefen.core.design.SegIkono
import pl.galvonia.cydefen.core.design.SegInterspacoj
import pl.galvonia.cydefen.core.design.SegRadiusoj
import pl.galvonia.cydefen.core.design.SegTeksto
import pl.galvonia.cydefen.feature.redaktilo.domain.Plato
import cydefen.shared.generated.resources.Res
import cydefen.shared.generated.resources.dikeco_en_milimetroj
import cydefen.shared.generated.resources.forigi_nomatan
import cydefen.shared.generated.resources.kopii_nomatan

// One row of the plate list: orientation icon with thickness, names, and copy/delete buttons.
@Composable
private fun PlatoVico(
    plato: Plato,
    elektita: Boolean,
    erara: Boolean,
    onKlako: () -> Unit,
    onForigi: () -> Unit,
    onKopii: () -> Unit,
) {
    val koloroj = Seg.koloroj
    val formo = RoundedCornerShape(SegRadiusoj.eta)
    // Modifier order matters: clip comes before background and clickable so the fill and ripple
    // follow the rounded shape, and padding comes last so the padded area is still clickable.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .heightIn(min = Seg.denseco.altoDeRegilo)
                .clip(formo)
                .background(if (elektita) koloroj.neuxtralaForta else koloroj.surfaco)
                .border(
                    width = SegInterspacoj.konturo,
                    color = if (erara) koloroj.eraro else koloroj.inko,
                    shape = formo,
                )
                .clickable(
                    role = Role.Button,
                    onClick = onKlako,
                )
                .padding(horizontal = SegInterspacoj.md, vertical = SegInterspacoj.sm),
        horizontalArrangement = Arrangement.spacedBy(SegInterspacoj.md),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            SegIkono(nomo(plato.orientigxo)) { koloro, streko ->
                orientigxoIkono(plato.orientigxo, koloro, streko)
            }
            SegTeksto(
                teksto =
                    stringResource(
                        Res.string.dikeco_en_milimetroj,
                        plato.dikeco,
                    ),
                stilo = Seg.tiparo.mezuroEta,
            )
        }
        // weight(1f) gives the names all remaining width, which pushes both buttons to the row's
        // end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SegTeksto(
                teksto = montrataNomo(plato),
                stilo = Seg.tiparo.teksto,
            )
            SegTeksto(
                teksto = nomo(plato.orientigxo),
                stilo = Seg.tiparo.noto,
                koloro = koloroj.duaranga,
            )
        }
        // The label includes the plate's displayed name, so each row's buttons can be told apart.
        SegIkonButono(
            teksto = stringResource(Res.string.kopii_nomatan, montrataNomo(plato)),
            onClick = onKopii,
        ) { koloro, streko ->
            val k = size.width / 24f
            // Path points sit on a 24-unit grid scaled by k, so a 48 px wide icon gives k = 2 and
            // the point (8, 8) lands at (16, 16).
            val vojo =
                Path().apply {
                    // The back sheet is an open polyline that stops where it meets the front
                    // sheet, so its hidden corner never crosses the front outline.
                    moveTo(8f * k, 8f * k)
                    lineTo(8f * k, 6f * k)
                    lineTo(18f * k, 6f * k)
                    lineTo(18f * k, 16f * k)
                    lineTo(16f * k, 16f * k)
                    moveTo(6f * k, 8f * k)
                    lineTo(16f * k, 8f * k)
                    lineTo(16f * k, 18f * k)
                    lineTo(6f * k, 18f * k)
                    // close() only closes the subpath started at (6, 8), which draws the front
                    // sheet's left edge.
                    close()
                }
            // Drawing with Stroke outlines the path and leaves it unfilled.
            drawPath(vojo, koloro, style = Stroke(width = streko))
        }

        SegIkonButono(
            teksto = stringResource(Res.string.forigi_nomatan, montrataNomo(plato)),
            onClick = onForigi,
        ) { koloro, streko ->
            val k = size.width / 24f
            val vojo =
                Path().apply {
                    // The bin body is left open at the top because the lid line drawn next covers
                    // y = 7.
                    moveTo(5f * k, 7f * k)
                    lineTo(6f * k, 20f * k)
                    lineTo(18f * k, 20f * k)
                    lineTo(19f * k, 7f * k)
                    moveTo(3f * k, 7f * k)
                    lineTo(21f * k, 7f * k)
                    // This draws the handle as a separate subpath above the lid.
                    moveTo(8f * k, 7f * k)
                    lineTo(8f * k, 4f * k)
                    lineTo(16f * k, 4f * k)
                    lineTo(16f * k, 7f * k)
                }
            drawPath(vojo, koloro, style = Stroke(width = streko))
        }
    }
}
