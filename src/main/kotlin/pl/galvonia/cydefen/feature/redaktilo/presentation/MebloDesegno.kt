/*
 * Renders a piece of furniture as a projected 2D drawing and turns touch input into selection,
 * rotation and zoom callbacks. A single remembered MebloBildigilo projects the model for the
 * current view and canvas size; the draw pass and the tap handler each call it, and the draw pass
 * alone passes collisions, distances and the measurement offset. The drawing is layered strictly
 * by call order: back space lines, filled plate faces with names, hatched collisions, front space
 * lines, measurements, then the axis gizmo. Each later layer paints over the earlier ones.
 */
package pl.galvonia.cydefen.feature.redaktilo.presentation

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

import org.jetbrains.compose.resources.stringResource

import pl.galvonia.cydefen.core.design.Seg
import pl.galvonia.cydefen.core.design.SegInterspacoj
import pl.galvonia.cydefen.core.design.SegKoloroj
import pl.galvonia.cydefen.feature.redaktilo.domain.Akso
import pl.galvonia.cydefen.feature.redaktilo.domain.Distanco
import pl.galvonia.cydefen.feature.redaktilo.domain.Kesto
import pl.galvonia.cydefen.feature.redaktilo.domain.Meblo
import pl.galvonia.cydefen.feature.redaktilo.domain.PlatoId

import cydefen.shared.generated.resources.Res
import cydefen.shared.generated.resources.desegno_priskribo

/**
 * Dash pattern for the space lines: 6 dp drawn, 4 dp gap.
 */
private val STREKETO = 6.dp
private val INTERSPACO_DE_STREKETOJ = 4.dp
/**
 * Horizontal spacing between the diagonal hatch lines inside a collision.
 */
private val INTERSPACO_DE_STREKADO = 6.dp
/**
 * Converted to px and given to bildigi only in the draw pass; the tap handler's projection is
 * called without it.
 */
private val FORSXOVO_DE_MEZUROJ = 28.dp
private val STREKETO_DE_MEZURO = 4.dp
private val MARGXENO_DE_NOMBRO = 3.dp // margxeno de la fono ĉirkaŭ la nombro de mezuro
private val MARGXENO_DE_AKSOJ = 40.dp // distanco de la aksoj de la malsupra maldekstra angulo
private val LONGO_DE_AKSO = 28.dp
private val PINTO_DE_SAGO = 6.dp
private val MINIMUMA_ALTO_DE_NOMO = 7.dp // sub tio la nomo fariĝas nelegebla — kaŝu ĝin

/**
 * Desegnas meblon kun ĝiaj platoj, kolizioj, mezuroj kaj aksoj.
 *
 * Interago:
 *  - tuŝu platon por elekti ĝin;
 *  - trenu por turni la rigardon;
 *  - pinĉu por zomi.
 */
@Composable
fun MebloDesegno(
    meblo: Meblo,
    elektitaj: Set<PlatoId>,
    eraraj: Set<PlatoId>,
    kolizioj: List<Kesto>,
    distancoj: List<Distanco>,
    nomojDeAksoj: Map<Akso, String>,
    literojDeAksoj: Map<Akso, String>,
    nomojDePlatoj: Map<PlatoId, String>,
    plenigoj: Map<PlatoId, Color>,
    rigardo: Rigardo,
    onTurni: (deltaAzimuto: Float, deltaKlino: Float) -> Unit,
    onZomi: (faktoroDeZomo: Float) -> Unit,
    onElekti: (PlatoId?) -> Unit,
    modifier: Modifier = Modifier,
) {
    val koloroj = Seg.koloroj
    val mezurilo = rememberTextMeasurer()
    val stiloDeNombro = Seg.tiparo.mezuroEta.copy(color = koloroj.inko)
    val stiloDeNomo = Seg.tiparo.etikedo.copy(color = koloroj.inko)

    // One projector instance survives recomposition and is shared by the tap handler and the draw
    // pass.
    val bildigilo = remember { MebloBildigilo() }

    // The pointerInput blocks are keyed on Unit and never restart, so they read these holders to
    // see the latest furniture, view and callbacks instead of the values captured on first
    // composition.
    val nunaMeblo = rememberUpdatedState(meblo)
    val nunaRigardo = rememberUpdatedState(rigardo)
    val nunaOnTurni = rememberUpdatedState(onTurni)
    val nunaOnZomi = rememberUpdatedState(onZomi)
    val nunaOnElekti = rememberUpdatedState(onElekti)

    val priskribo = stringResource(Res.string.desegno_priskribo)

    Canvas(
        modifier = modifier
            .semantics { contentDescription = priskribo }
            .pointerInput(Unit) {
                // The projection is rebuilt at tap time from the current furniture, view and
                // canvas size, so the hit test matches what was last laid out for that size.
                detectTapGestures { punkto ->
                    val bildo = bildigilo.bildigi(
                        nunaMeblo.value,
                        nunaRigardo.value,
                        size.width.toFloat(),
                        size.height.toFloat(),
                    )
                    // platoCxe may return null, and that null is passed to onElekti unchanged.
                    nunaOnElekti.value(bildo.platoCxe(punkto))
                }
            }
            .pointerInput(Unit) {
                // Drag distance is converted from px to dp by dividing by density, then scaled.
                // For example, a 10 dp drag right and 5 dp down gives onTurni(-4, 2). Horizontal
                // motion is negated; vertical motion is not.
                detectDragGestures { sxangxo, movo ->
                    sxangxo.consume()
                    // sentiveco de la turnado por dp de movo
                    val sentiveco = 0.4f
                    nunaOnTurni.value(-movo.x / density * sentiveco, movo.y / density * sentiveco)
                }
            }
            .pointerInput(Unit) { awaitPointerEventScope { skrolZomo(nunaOnZomi) } }
            .pointerInput(Unit) {
                // Pinch zoom loops over every pointer event for the lifetime of the gesture scope.
                // Events whose computed zoom factor is exactly 1 are skipped, so onZomi only
                // receives real scale changes.
                awaitPointerEventScope {
                    while (true) {
                        val evento = awaitPointerEvent()
                        val zomo = evento.calculateZoom()
                        if (zomo != 1f) {
                            nunaOnZomi.value(zomo)
                        }
                    }
                }
            },
    ) {
        // The draw pass uses the parameters directly, because the Canvas lambda is rebuilt on
        // every recomposition.
        val bildo = bildigilo.bildigi(
            meblo,
            rigardo,
            size.width,
            size.height,
            kolizioj,
            distancoj,
            FORSXOVO_DE_MEZUROJ.toPx(),
        )
        // Back space lines go first so that opaque plate fills can cover them where plates lie in
        // front.
        desegniSpacon(bildo.malantauxajStrekojDeSpaco, koloroj)
        for (edro in bildo.edroj) {
            desegniEdron(
                edro = edro,
                koloroj = koloroj,
                elektita = edro.plato in elektitaj,
                erara = edro.plato in eraraj,
                plenigo = plenigoj[edro.plato],
            )
            // La nomo de la plato aperas nur, se la edro havas surskribon kaj la nomo ne estas malplena.
            val nomo = nomojDePlatoj[edro.plato]
            val surskribo = edro.surskribo
            if (surskribo != null && !nomo.isNullOrBlank()) {
                desegniSurskribon(nomo, surskribo, mezurilo, stiloDeNomo)
            }
        }
        // Collision polygons are drawn after all faces, so the hatching stays visible over any
        // plate that overlaps it.
        for (kolizio in bildo.edrojDeKolizioj) {
            desegniKolizion(kolizio, koloroj)
        }
        desegniSpacon(bildo.antauxajStrekojDeSpaco, koloroj)
        for (mezuro in bildo.mezuroj) {
            // Space measurements get the axis name as a prefix. For example, name "X" and value
            // 600 give "X 600"; with no name, trim drops the leading space and the text is "600".
            // Other measurements show the bare value.
            val teksto =
                if (mezuro.deSpaco) "${nomojDeAksoj[mezuro.akso].orEmpty()} ${mezuro.valoro}".trim()
                else mezuro.valoro.toString()
            desegniMezuron(mezuro, teksto, mezurilo, stiloDeNombro, koloroj)
        }
        desegniAksojn(
            direktoj = bildo.direktojDeAksoj,
            literoj = literojDeAksoj,
            mezurilo = mezurilo,
            stilo = stiloDeNombro,
            koloroj = koloroj,
        )
    }
}

/**
 * Desegnas la nomon de plato laŭ ĝia pli longa flanko, turnitan tiel,
 * ke ĝi ne legiĝu inverse aŭ spegule.
 *
 * Kaŝita, se la teksto estus tro malalta sur la ekrano.
 */
private fun DrawScope.desegniSurskribon(
    teksto: String,
    surskribo: Surskribo,
    mezurilo: TextMeasurer,
    stilo: TextStyle,
) {
    // The text runs along the plate's longer side and across the shorter one; on a tie it uses the
    // length direction.
    val lauxLongo = surskribo.longo >= surskribo.largxo
    var laux = if (lauxLongo) surskribo.lauxLongo else surskribo.lauxLargxo
    var trans = if (lauxLongo) surskribo.lauxLargxo else surskribo.lauxLongo
    // la teksto ĉiam iras de maldekstre dekstren, kaj ne estas spegulita
    if (laux.x < 0f) laux = -laux
    // The 2D cross product is the sign of the matrix determinant. Flipping trans when it is
    // negative keeps the basis right-handed, so the text is never mirrored.
    val kruco = laux.x * trans.y - laux.y * trans.x
    if (kruco < 0f) trans = -trans

    val mezurita = mezurilo.measure(teksto, stilo)
    val largxoPx = mezurita.size.width.toFloat()
    val altoPx = mezurita.size.height.toFloat()
    if (largxoPx <= 0f || altoPx <= 0f) return

    // Only the two sides' sizes matter here, not which one is called length.
    val longoMm = max(surskribo.longo, surskribo.largxo)
    val largxoMm = min(surskribo.longo, surskribo.largxo)
    // alto de la nomo, limigita de la larĝo kaj la longo de la plato kaj de 60
    val alteco = min(largxoMm * 0.35f, min(longoMm * 0.85f * altoPx / largxoPx, 60f))
    // kaŝu la nomon, se ĝia alto sur la ekrano estas tro malgranda
    if (abs(kruco) / laux.getDistance() * alteco < MINIMUMA_ALTO_DE_NOMO.toPx()) return
    // Scale from text px to plate units. In the example above, 60 / 20 gives 3 units per px.
    val k = alteco / altoPx

    // Compose Matrix is a 4×4 column-major matrix that starts as the identity. Indices 0 and 1 set
    // the image of the text x axis, 4 and 5 the image of the y axis, and 12 and 13 the translation
    // to the label centre.
    val matrico = Matrix()
    matrico.values[0] = laux.x * k
    matrico.values[1] = laux.y * k
    matrico.values[4] = trans.x * k
    matrico.values[5] = trans.y * k
    matrico.values[12] = surskribo.centro.x
    matrico.values[13] = surskribo.centro.y

    withTransform({ transform(matrico) }) {
        // The text is offset by half its size so that the label's centre lands on
        // surskribo.centro.
        drawText(
            textLayoutResult = mezurita,
            topLeft = Offset(-largxoPx / 2f, -altoPx / 2f),
        )
    }
}

private fun DrawScope.desegniAksojn(
    direktoj: Map<Akso, Offset>,
    literoj: Map<Akso, String>,
    mezurilo: TextMeasurer,
    stilo: TextStyle,
    koloroj: SegKoloroj,
) {
    // The gizmo origin sits 40 dp in from the left and bottom edges.
    val komenco = Offset(
        MARGXENO_DE_AKSOJ.toPx(),
        size.height - MARGXENO_DE_AKSOJ.toPx(),
    )
    val longo = LONGO_DE_AKSO.toPx()
    val pinto = PINTO_DE_SAGO.toPx()
    val streko = SegInterspacoj.maldikaLinio.toPx()

    for ((akso, direkto) in direktoj) {
        // The direction is not normalised, so a foreshortened axis draws a shorter shaft.
        val fino = komenco + direkto * longo
        drawLine(color = koloroj.inko, start = komenco, end = fino, strokeWidth = streko)

        val longoDeDirekto = direkto.getDistance()
        // A zero-length direction gets no arrowhead, which avoids dividing by zero when building
        // the unit vector.
        if (longoDeDirekto > 0f) {
            val unuo = direkto / longoDeDirekto
            val normalo = Offset(-unuo.y, unuo.x)
            // Each barb starts at the tip, goes back by the head length along the axis and
            // sideways by half that length.
            drawLine(
                color = koloroj.inko,
                start = fino,
                end = fino - unuo * pinto + normalo * (pinto / 2f),
                strokeWidth = streko,
            )
            drawLine(
                color = koloroj.inko,
                start = fino,
                end = fino - unuo * pinto - normalo * (pinto / 2f),
                strokeWidth = streko,
            )
        }

        val litero = literoj[akso].orEmpty()
        val mezurita = mezurilo.measure(text = litero, style = stilo)
        // The letter is centred one arrowhead length beyond the tip of the shaft.
        val etikedo = komenco + direkto * (longo + pinto)
        drawText(
            textLayoutResult = mezurita,
            topLeft = Offset(
                etikedo.x - mezurita.size.width / 2f,
                etikedo.y - mezurita.size.height / 2f,
            ),
        )
    }
}

private fun DrawScope.desegniMezuron(
    mezuro: MezurLinio,
    teksto: String,
    mezurilo: TextMeasurer,
    stilo: TextStyle,
    koloroj: SegKoloroj,
) {
    val streko = SegInterspacoj.maldikaLinio.toPx()
    drawLine(
        color = koloroj.duaranga,
        start = mezuro.komenco,
        end = mezuro.fino,
        strokeWidth = streko,
    )

    val dx = mezuro.fino.x - mezuro.komenco.x
    val dy = mezuro.fino.y - mezuro.komenco.y
    val longo = sqrt(dx * dx + dy * dy)
    // Under 1 px the end ticks are skipped, since the normal would be unstable for such a short
    // line.
    if (longo >= 1f) {
        val streketo = STREKETO_DE_MEZURO.toPx()
        // The unit normal is scaled to 4 dp, so each end tick spans 8 dp across the line.
        val normalo = Offset(-dy / longo * streketo, dx / longo * streketo)
        drawLine(
            color = koloroj.duaranga,
            start = mezuro.komenco - normalo,
            end = mezuro.komenco + normalo,
            strokeWidth = streko,
        )
        drawLine(
            color = koloroj.duaranga,
            start = mezuro.fino - normalo,
            end = mezuro.fino + normalo,
            strokeWidth = streko,
        )
    }

    val mezurita = mezurilo.measure(text = teksto, style = stilo)
    val margxeno = MARGXENO_DE_NOMBRO.toPx()
    val supre = Offset(
        (mezuro.komenco.x + mezuro.fino.x) / 2f - mezurita.size.width / 2f,
        (mezuro.komenco.y + mezuro.fino.y) / 2f - mezurita.size.height / 2f,
    )

    // A surface-coloured box with a 3 dp margin masks the measurement line behind the number so
    // the text stays readable.
    drawRect(
        color = koloroj.surfaco,
        topLeft = Offset(supre.x - margxeno, supre.y - margxeno),
        size = Size(
            width = mezurita.size.width + margxeno * 2,
            height = mezurita.size.height + margxeno * 2,
        ),
    )
    drawText(textLayoutResult = mezurita, topLeft = supre)
}

private fun DrawScope.desegniKolizion(
    anguloj: List<Offset>,
    koloroj: SegKoloroj,
) {
    val vojo = Path().apply {
        // Expects at least one corner; first() throws on an empty list.
        moveTo(anguloj.first().x, anguloj.first().y)
        for (angulo in anguloj.drop(1)) lineTo(angulo.x, angulo.y)
        close()
    }
    // The surface fill hides the plate faces under the collision before the hatching is drawn.
    drawPath(vojo, color = koloroj.surfaco)

    val maldekstre = anguloj.minOf { it.x }
    val dekstre = anguloj.maxOf { it.x }
    val supre = anguloj.minOf { it.y }
    val malsupre = anguloj.maxOf { it.y }
    val alto = malsupre - supre
    val pasxo = INTERSPACO_DE_STREKADO.toPx()

    // oblikvaj strekoj tranĉitaj al la areo de la kolizio
    clipPath(vojo) {
        // Each hatch line rises by alto over a horizontal run of alto, giving 45° strokes.
        // Starting alto to the left makes the first strokes still cover the lower-left corner. For
        // example, with x from 100 to 160 and a height of 30, the strokes start at 70, 76, … up to
        // 154.
        var x = maldekstre - alto
        while (x < dekstre) {
            drawLine(
                color = koloroj.eraro,
                start = Offset(x, malsupre),
                end = Offset(x + alto, supre),
                strokeWidth = SegInterspacoj.konturo.toPx(),
            )
            x += pasxo
        }
    }
    // konturo de la kolizio
    drawPath(
        path = vojo,
        color = koloroj.eraro,
        style = Stroke(width = SegInterspacoj.konturo.toPx(), join = StrokeJoin.Round),
    )
}

private fun DrawScope.desegniEdron(
    edro: Edro,
    koloroj: SegKoloroj,
    elektita: Boolean,
    erara: Boolean,
    plenigo: Color?,
) {
    val anguloj = edro.anguloj
    val vojo = Path().apply {
        moveTo(anguloj.first().x, anguloj.first().y)
        for (angulo in anguloj.drop(1)) lineTo(angulo.x, angulo.y)
        close()
    }

    // elektita plato ricevas fortan neŭtralan plenigon, alie la propran aŭ la surfacan
    val plenigilo = when {
        elektita -> koloroj.neuxtralaForta
        else -> plenigo ?: koloroj.surfaco
    }
    drawPath(path = vojo, color = plenigilo)

    // The outline is drawn independently of selection, so a plate can be both selected and marked
    // as erroneous.
    drawPath(
        path = vojo,
        color = if (erara) koloroj.eraro else koloroj.inko,
        style = Stroke(width = SegInterspacoj.konturo.toPx(), join = StrokeJoin.Round),
    )
}

private fun DrawScope.desegniSpacon(
    strekoj: List<Streko>,
    koloroj: SegKoloroj,
) {
    // One dash effect is built per call and shared by every line in the list.
    val streketoj = PathEffect.dashPathEffect(
        intervals = floatArrayOf(STREKETO.toPx(), INTERSPACO_DE_STREKETOJ.toPx()),
    )
    for (streko in strekoj) {
        drawLine(
            color = koloroj.duaranga,
            start = streko.komenco,
            end = streko.fino,
            strokeWidth = SegInterspacoj.maldikaLinio.toPx(),
            pathEffect = streketoj,
        )
    }
}
