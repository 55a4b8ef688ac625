/*
 * Shows a wide dialog with one section per entry in stato.planoj, or a single message when the
 * list is empty. Each section has a heading with material and thickness, a table of all its
 * platoj, and a warning listing those whose ids are in neMeteblaj. After that it shows a caption
 * and a Canvas sketch for every tabulo. Each sketch scales the placed platoj by the canvas width
 * over the tabulo's longo and draws a name only where it fits. Edge names depend on both the Rando
 * and the plato's orientigxo, through akso.
 */
package pl.galvonia.cydefen.feature.redaktilo.presentation

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource
import pl.galvonia.cydefen.core.design.Seg
import pl.galvonia.cydefen.core.design.SegAvertoSigno
import pl.galvonia.cydefen.core.design.SegDialogo
import pl.galvonia.cydefen.core.design.SegInterspacoj
import pl.galvonia.cydefen.core.design.SegTeksto
import pl.galvonia.cydefen.feature.redaktilo.domain.Akso
import pl.galvonia.cydefen.feature.redaktilo.domain.MaterialaPlano
import pl.galvonia.cydefen.feature.redaktilo.domain.Orientigxo
import pl.galvonia.cydefen.feature.redaktilo.domain.Plato
import pl.galvonia.cydefen.feature.redaktilo.domain.PlatoId
import pl.galvonia.cydefen.feature.redaktilo.domain.Rando
import pl.galvonia.cydefen.feature.redaktilo.domain.TrancxTabulo
import cydefen.shared.generated.resources.Res
import cydefen.shared.generated.resources.dialogo_trancxo
import cydefen.shared.generated.resources.mezuroj_de_plato
import cydefen.shared.generated.resources.rando_antauxa
import cydefen.shared.generated.resources.rando_dekstra
import cydefen.shared.generated.resources.rando_maldekstra
import cydefen.shared.generated.resources.rando_malantauxa
import cydefen.shared.generated.resources.rando_malsupra
import cydefen.shared.generated.resources.rando_supra
import cydefen.shared.generated.resources.randoj_neniuj
import cydefen.shared.generated.resources.sen_materialo
import cydefen.shared.generated.resources.tabelo_mezuroj
import cydefen.shared.generated.resources.tabelo_nomo
import cydefen.shared.generated.resources.tabelo_randoj
import cydefen.shared.generated.resources.tabulo_mezuroj
import cydefen.shared.generated.resources.tabulo_numero
import cydefen.shared.generated.resources.trancxo_malplena
import cydefen.shared.generated.resources.trancxo_materialo
import cydefen.shared.generated.resources.trancxo_ne_meteblaj

/** Larĝo de la mezura kolumno en la tabelo. */
private val LARGXO_DE_MEZUROJ = 176.dp
/**
 * Fixed height of the header row, and minimum height of each data row, in Tabelo.
 */
private val ALTO_DE_VICO = 40.dp

/** Dialogo kun la tranĉ-planoj, unu por ĉiu materialo. */
@Composable
fun TrancxoDialogo(
    stato: RedaktiloStato,
    agoj: RedaktiloAgoj,
) {
    SegDialogo(
        titolo = stringResource(Res.string.dialogo_trancxo),
        onFermi = agoj.onFermiDialogon,
        largxa = true,
    ) {
        // The message and the forEach below never both show content: when planoj is empty the loop
        // draws nothing.
        if (stato.planoj.isEmpty()) {
            SegTeksto(
                stringResource(Res.string.trancxo_malplena),
                Seg.tiparo.tekstoGranda,
            )
        }
        stato.planoj.forEach { Plano(it) }
    }
}

@Composable
private fun Plano(plano: MaterialaPlano) {
    // A name that is empty or only whitespace is replaced by the localized fallback, so the
    // heading never shows a blank material.
    val materialo = plano.materialo.ifBlank { stringResource(Res.string.sen_materialo) }
    Column(verticalArrangement = Arrangement.spacedBy(SegInterspacoj.md)) {
        SegTeksto(
            stringResource(
                Res.string.trancxo_materialo,
                materialo,
                plano.dikeco,
            ),
            Seg.tiparo.titoloEta,
        )

        Tabelo(plano.platoj)

        if (plano.neMeteblaj.isNotEmpty()) {
            // Names are collected by filtering platoj, not by walking neMeteblaj. The list
            // therefore keeps platoj order, and an id with no matching plato is left out. For
            // example, platoj A, B, C with neMeteblaj {C, A} gives "A, C".
            val nomoj = plano.platoj.filter { it.id in plano.neMeteblaj }
                .map { it.montrataNomo() }
                .joinToString()
            Row(
                horizontalArrangement = Arrangement.spacedBy(SegInterspacoj.sm),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                SegAvertoSigno(marko = Seg.koloroj.eraro)
                SegTeksto(
                    stringResource(
                        Res.string.trancxo_ne_meteblaj,
                        nomoj,
                    ),
                    Seg.tiparo.tekstoEta,
                    koloro = Seg.koloroj.eraro,
                )
            }
        }

        // The id-to-name map is built once per plan and shared by every sketch below. If two
        // platoj share an id, associate keeps the later name.
        val nomoj = plano.platoj.associate { it.id to it.montrataNomo() }
        // Captions count from one: index 0 of three boards reads as board 1 of 3.
        plano.tabuloj.forEachIndexed { indekso, tabulo ->
            SegTeksto(
                "${stringResource(Res.string.tabulo_numero, indekso + 1, plano.tabuloj.size)} · " +
                    stringResource(Res.string.tabulo_mezuroj, tabulo.tabulo.longo, tabulo.tabulo.largxo),
                Seg.tiparo.etikedoEta,
                koloro = Seg.koloroj.duaranga,
            )
            TabuloDesegno(tabulo, nomoj)
        }
    }
}

/** Tabelo de la platoj kun nomo, mezuroj kaj randoj. */
@Composable
private fun Tabelo(platoj: List<Plato>) {
    val koloroj = Seg.koloroj
    Column {
        // The header uses a fixed height, while data rows use only a minimum height, so long names
        // or edge lists can wrap and make a row taller. The name and edge columns each take weight
        // 1f and split the width left after the fixed measure column equally.
        Row(
            Modifier
                .fillMaxWidth()
                .background(koloroj.neuxtrala)
                .height(ALTO_DE_VICO)
                .padding(horizontal = SegInterspacoj.md),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            SegTeksto(
                stringResource(Res.string.tabelo_nomo),
                Seg.tiparo.etikedoEta,
                Modifier.weight(1f),
                koloro = koloroj.duaranga,
            )
            SegTeksto(
                stringResource(Res.string.tabelo_mezuroj),
                Seg.tiparo.etikedoEta.copy(textAlign = TextAlign.End),
                Modifier.width(LARGXO_DE_MEZUROJ),
                koloro = koloroj.duaranga,
            )
            SegTeksto(
                stringResource(Res.string.tabelo_randoj),
                Seg.tiparo.etikedoEta,
                Modifier
                    .weight(1f)
                    .padding(start = SegInterspacoj.lg),
                koloro = koloroj.duaranga,
            )
        }
        platoj.forEach { plato ->
            Row(
                Modifier
                    .fillMaxWidth()
                    .heightIn(min = ALTO_DE_VICO)
                    .padding(horizontal = SegInterspacoj.md),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                SegTeksto(
                    plato.montrataNomo(),
                    Seg.tiparo.teksto,
                    Modifier.weight(1f),
                )
                SegTeksto(
                    stringResource(
                        Res.string.mezuroj_de_plato,
                        plato.longo,
                        plato.largxo,
                        plato.dikeco,
                    ),
                    Seg.tiparo.mezuro.copy(textAlign = TextAlign.End),
                    Modifier.width(LARGXO_DE_MEZUROJ),
                )
                SegTeksto(
                    plato.randojNomoj(),
                    Seg.tiparo.tekstoEta,
                    Modifier
                        .weight(1f)
                        .padding(start = SegInterspacoj.lg),
                    koloro = koloroj.duaranga,
                )
            }
            // A thin divider follows every data row, including the last one.
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(SegInterspacoj.maldikaLinio)
                    .background(koloroj.limlinio),
            )
        }
    }
}

/** La randoj de la plato per homa nomo, disigitaj per komoj. */
@Composable
fun Plato.randojNomoj(): String = if (randoj.isEmpty()) {
    // A plato with no randoj gets the localized "none" text instead of an empty cell.
    stringResource(Res.string.randoj_neniuj)
} else {
    // Order follows the declaration order of Rando.entries, not the order of randoj.
    Rando.entries.filter { it in randoj }.map { it.nomo(orientigxo) }.joinToString()
}

/**
 * akso(orientigxo) picks the axis, and cxeFino picks which end of that axis. For example, LARGXO
 * with cxeFino true gives the rando_dekstra string and with false gives rando_maldekstra. The same
 * Rando can therefore get a different name under another orientigxo.
 */
@Composable
fun Rando.nomo(orientigxo: Orientigxo): String = when (akso(orientigxo)) {
    Akso.LARGXO -> if (cxeFino) {
        stringResource(Res.string.rando_dekstra)
    } else {
        stringResource(Res.string.rando_maldekstra)
    }
    Akso.ALTO -> if (cxeFino) {
        stringResource(Res.string.rando_supra)
    } else {
        stringResource(Res.string.rando_malsupra)
    }
    Akso.PROFUNDO -> if (cxeFino) {
        stringResource(Res.string.rando_malantauxa)
    } else {
        stringResource(Res.string.rando_antauxa)
    }
}

/** Skemo de unu tabulo kun la metitaj platoj kaj iliaj nomoj. */
@Composable
private fun TabuloDesegno(
    tabulo: TrancxTabulo,
    nomoj: Map<PlatoId, String>,
) {
    // Colors and the text style are read once here, outside the Canvas lambda, because the draw
    // scope itself is not composable.
    val koloroj = Seg.koloroj
    val mezurilo = rememberTextMeasurer()
    val stilo = Seg.tiparo.noto.copy(color = koloroj.inko)
    Canvas(
        Modifier
            .fillMaxWidth()
            .aspectRatio(tabulo.tabulo.longo.toFloat() / tabulo.tabulo.largxo),
    ) {
        // One factor serves both axes, which works because aspectRatio keeps the canvas
        // proportional to the board. At 700px / 2800 = 0.25, a plato at x = 400 with longo 800
        // starts at 100px and is 200px wide.
        val skalo = size.width / tabulo.tabulo.longo
        val linio = SegInterspacoj.konturo.toPx()
        // The board's fill and border are painted first so each plato rectangle draws on top of
        // them.
        drawRect(koloroj.surfaco)
        drawRect(koloroj.duaranga, style = Stroke(width = SegInterspacoj.maldikaLinio.toPx()))
        tabulo.platoj.forEach { plato ->
            val supra = Offset(plato.x * skalo, plato.y * skalo)
            val grando = Size(plato.longo * skalo, plato.largxo * skalo)
            // Each plato is filled and then outlined with the konturo stroke width. The outline
            // comes second so the fill never covers it.
            drawRect(koloroj.neuxtrala, topLeft = supra, size = grando)
            drawRect(koloroj.inko, topLeft = supra, size = grando, style = Stroke(width = linio))
            // Nomo nur kie ĝi entute legeblas.
            val desegnoTeksto = mezurilo.measure(nomoj[plato.id].orEmpty(), stilo)
            // The name is drawn only if its measured size plus twice the stroke width is strictly
            // smaller than the rectangle on both axes. With linio 2px in a 200 x 60px rectangle,
            // text 150 x 20 passes (154 < 200, 24 < 60). Text 198px wide fails (202 is not below
            // 200) and is skipped.
            if (
                desegnoTeksto.size.width + 2 * linio < grando.width &&
                desegnoTeksto.size.height + 2 * linio < grando.height
            ) {
                // The text is inset by twice the stroke width from the rectangle's top-left corner
                // so it sits clear of the outline.
                drawText(desegnoTeksto, topLeft = supra + Offset(2 * linio, 2 * linio))
            }
        }
    }
}
