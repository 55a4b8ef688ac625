/*
 * Renders the editor screen for plates placed in a three-axis space. The screen has a drawing of
 * the model, side panels with space, new-plate, plate-list and selection sections, and modal
 * dialogs. The model-bound RedaktiloEkrano collects state from the Orbit container, bundles the
 * model's methods into one RedaktiloAgoj, starts loading and passes both to the stateless
 * overload. The state then flows down unchanged into every section, and each user edit travels
 * back up as an agoj callback, mostly as a whole modified Plato through onPlato. Enhavo picks a
 * three-, two- or one-column arrangement by width, and Dialogoj shows at most one dialog, chosen
 * by stato.dialogo.
 */
package pl.galvonia.cydefen.feature.redaktilo.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import org.orbitmvi.orbit.compose.collectAsState
import pl.galvonia.cydefen.core.design.Seg
import pl.galvonia.cydefen.core.design.SegAvertoSigno
import pl.galvonia.cydefen.core.design.SegButono
import pl.galvonia.cydefen.core.design.SegDialogo
import pl.galvonia.cydefen.core.design.SegElekto
import pl.galvonia.cydefen.core.design.SegElektoPlura
import pl.galvonia.cydefen.core.design.SegIkonButono
import pl.galvonia.cydefen.core.design.SegIkono
import pl.galvonia.cydefen.core.design.SegIkonoj
import pl.galvonia.cydefen.core.design.SegInterspacoj
import pl.galvonia.cydefen.core.design.SegMezurKampo
import pl.galvonia.cydefen.core.design.SegPasxoj
import pl.galvonia.cydefen.core.design.SegRadiusoj
import pl.galvonia.cydefen.core.design.SegTekstKampo
import pl.galvonia.cydefen.core.design.SegTeksto
import pl.galvonia.cydefen.feature.redaktilo.domain.Akso
import pl.galvonia.cydefen.feature.redaktilo.domain.Direkto
import pl.galvonia.cydefen.feature.redaktilo.domain.Duoblaj
import pl.galvonia.cydefen.feature.redaktilo.domain.Grupo
import pl.galvonia.cydefen.feature.redaktilo.domain.Konstruo
import pl.galvonia.cydefen.feature.redaktilo.domain.KorpusoNomoj
import pl.galvonia.cydefen.feature.redaktilo.domain.Materialo
import pl.galvonia.cydefen.feature.redaktilo.domain.Orientigxo
import pl.galvonia.cydefen.feature.redaktilo.domain.Plato
import pl.galvonia.cydefen.feature.redaktilo.domain.Rando
import pl.galvonia.cydefen.feature.redaktilo.domain.Triopo
import cydefen.shared.generated.resources.Res
import cydefen.shared.generated.resources.akso_alto
import cydefen.shared.generated.resources.akso_largxo
import cydefen.shared.generated.resources.akso_profundo
import cydefen.shared.generated.resources.aldoni_korpuson
import cydefen.shared.generated.resources.aldoni_platon
import cydefen.shared.generated.resources.alsxovi_dekstren
import cydefen.shared.generated.resources.alsxovi_maldekstren
import cydefen.shared.generated.resources.alsxovi_malsupren
import cydefen.shared.generated.resources.alsxovi_supren
import cydefen.shared.generated.resources.alsxovi_titolo
import cydefen.shared.generated.resources.desegno_helpo
import cydefen.shared.generated.resources.dialogo_korpuso
import cydefen.shared.generated.resources.dialogo_plato
import cydefen.shared.generated.resources.dikeco_en_milimetroj
import cydefen.shared.generated.resources.dikeco_kun_materialo
import cydefen.shared.generated.resources.distribui_egale
import cydefen.shared.generated.resources.duoblaj_cxiuj
import cydefen.shared.generated.resources.duoblaj_flankoj
import cydefen.shared.generated.resources.duoblaj_kronoj
import cydefen.shared.generated.resources.duoblaj_neniaj
import cydefen.shared.generated.resources.elektita_grupo
import cydefen.shared.generated.resources.elektita_neniu
import cydefen.shared.generated.resources.elektita_titolo
import cydefen.shared.generated.resources.enmeti_inter
import cydefen.shared.generated.resources.etikedo_kun_akso
import cydefen.shared.generated.resources.forigi_elektitajn
import cydefen.shared.generated.resources.forigi_grupon
import cydefen.shared.generated.resources.forigi_nomatan
import cydefen.shared.generated.resources.forigi_platon
import cydefen.shared.generated.resources.grupigi
import cydefen.shared.generated.resources.grupigo_ne_ebla
import cydefen.shared.generated.resources.grupo_anoj
import cydefen.shared.generated.resources.grupo_helpo
import cydefen.shared.generated.resources.grupo_helpo_ecoj
import cydefen.shared.generated.resources.grupo_movi
import cydefen.shared.generated.resources.grupo_nomo
import cydefen.shared.generated.resources.grupo_nomo_kampo
import cydefen.shared.generated.resources.grupo_titolo
import cydefen.shared.generated.resources.konstruo_flankoj_tutaj
import cydefen.shared.generated.resources.konstruo_helpo
import cydefen.shared.generated.resources.konstruo_kronoj_kovras
import cydefen.shared.generated.resources.konstruo_malsupra_krono_kovras
import cydefen.shared.generated.resources.konstruo_supra_krono_kovras
import cydefen.shared.generated.resources.kopii_grupon
import cydefen.shared.generated.resources.kopii_nomatan
import cydefen.shared.generated.resources.kopii_platon
import cydefen.shared.generated.resources.korpuso_duoblaj
import cydefen.shared.generated.resources.korpuso_konstruo
import cydefen.shared.generated.resources.korpuso_nomo_dekstra_flanko
import cydefen.shared.generated.resources.korpuso_nomo_dorso
import cydefen.shared.generated.resources.korpuso_nomo_maldekstra_flanko
import cydefen.shared.generated.resources.korpuso_nomo_malsupra_krono
import cydefen.shared.generated.resources.korpuso_nomo_supra_krono
import cydefen.shared.generated.resources.korpuso_sen_dorso
import cydefen.shared.generated.resources.korpuso_titolo
import cydefen.shared.generated.resources.malgrupigi
import cydefen.shared.generated.resources.materialo
import cydefen.shared.generated.resources.materialo_ekster_listo
import cydefen.shared.generated.resources.materialo_sxangxi
import cydefen.shared.generated.resources.nova_plato_titolo
import cydefen.shared.generated.resources.nuligi
import cydefen.shared.generated.resources.orientigxo_dorsa
import cydefen.shared.generated.resources.orientigxo_flanka
import cydefen.shared.generated.resources.orientigxo_horizontala
import cydefen.shared.generated.resources.pasxoj_grando
import cydefen.shared.generated.resources.pasxoj_pozicio
import cydefen.shared.generated.resources.plato_dikeco
import cydefen.shared.generated.resources.plato_elstaras
import cydefen.shared.generated.resources.plato_interpenetras_plurajn
import cydefen.shared.generated.resources.plato_interpenetras_unu
import cydefen.shared.generated.resources.plato_largxo
import cydefen.shared.generated.resources.plato_longo
import cydefen.shared.generated.resources.plato_nomo
import cydefen.shared.generated.resources.plato_nomo_kampo
import cydefen.shared.generated.resources.plato_orientigxo
import cydefen.shared.generated.resources.platoj_malplena
import cydefen.shared.generated.resources.platoj_titolo
import cydefen.shared.generated.resources.plura_elekto_eksalti
import cydefen.shared.generated.resources.plura_elekto_fini
import cydefen.shared.generated.resources.plura_elekto_helpo
import cydefen.shared.generated.resources.pozicio_de_antauxe
import cydefen.shared.generated.resources.pozicio_de_maldekstre
import cydefen.shared.generated.resources.pozicio_de_malsupre
import cydefen.shared.generated.resources.randoj_titolo
import cydefen.shared.generated.resources.regrandigi_butono
import cydefen.shared.generated.resources.regrandigi_helpo
import cydefen.shared.generated.resources.regrandigi_konfirmo
import cydefen.shared.generated.resources.regrandigi_titolo
import cydefen.shared.generated.resources.sen_materialo
import cydefen.shared.generated.resources.spaco_alto
import cydefen.shared.generated.resources.spaco_largxo
import cydefen.shared.generated.resources.spaco_profundo
import cydefen.shared.generated.resources.spaco_titolo
import cydefen.shared.generated.resources.trancxo_butono
import cydefen.shared.generated.resources.trancxo_titolo
import cydefen.shared.generated.resources.unuo_milimetroj
import cydefen.shared.generated.resources.unuopa_plato_titolo
import cydefen.shared.generated.resources.zomi_malpli
import cydefen.shared.generated.resources.zomi_pli

// ─── Dimensioj ────────────────────────────────────────────────────────────────

private val LARGXA_FENESTRO = 840.dp
/**
 * Breakpoint for the two-column layout in Enhavo; narrower windows stack the drawing above a
 * single panel.
 */
private val MEZA_FENESTRO   = 600.dp
/**
 * Default width of a side panel, used only by Panelo's default modifier; the narrow layout passes
 * its own full-width modifier instead.
 */
private val LARGXO_DE_PANELO = 320.dp
// Alto de la desegna areo en mallarĝa fenestro.
private val ALTO_DE_DESEGNO_EN_MALLARGXA = 320.dp
/** Maksimuma larĝo de la helpa teksto. */
private val LARGXO_DE_TEKSTO     = 480.dp
// Paŝoj por movado de la elektitaj platoj: malgranda / meza / granda.
private val PASXOJ_DE_MOVO = listOf(1, 10, 100)
// ─── Ĉefa ekrano ─────────────────────────────────────────────────────────────

@Composable
internal fun RedaktiloEkrano(
    modelo: RedaktiloModelo,
    modifier: Modifier = Modifier,
) {
    // collectAsState turns the Orbit container's state into Compose State, so every new state
    // emitted by the model recomposes this function and everything below it.
    val stato by modelo.collectAsState()
    // Built once per model instance, so the callbacks stay stable across recompositions. The
    // arguments are positional, so their order must follow the RedaktiloAgoj constructor. Two
    // swapped references with the same function type would still compile but would wire actions to
    // the wrong model method.
    val agoj = remember(modelo) {
        RedaktiloAgoj(
            modelo::sxangxiSpacon,
            modelo::elektiNovanDikecon,
            modelo::elektiNovanOrientigxon,
            modelo::elektiKonstruon,
            modelo::elektiDuoblajn,
            modelo::sxaltiSenDorson,
            modelo::aldoniKorpuson,
            modelo::aldoniPlaton,
            modelo::elektiPlaton,
            modelo::sxangxiPlaton,
            modelo::forigiPlaton,
            modelo::kopiiPlaton,
            modelo::alsxoviElektitan,
            modelo::malfari,
            modelo::refari,
            modelo::malfermiDialogon,
            modelo::fermiDialogon,
            modelo::turni,
            modelo::zomi,
            modelo::sxaltiPluranElekton,
            modelo::distribuiElektitajn,
            modelo::enmetiInterElektitaj,
            modelo::elektiPasxanGrandon,
            modelo::elektiPasxanPozicion,
            modelo::sxangxiProjektoNomon,
            modelo::konservi,
            modelo::malfermi,
            modelo::sxangxiNovanSpacon,
            modelo::regrandigi,
            modelo::sxaltiMenuon,
            modelo::fermiMenuon,
            modelo::elMenuo,
            modelo::konserviAuxDemandi,
            modelo::sxangxiNovanDosierujon,
            modelo::konserviAgordojn,
            modelo::elektiNovanMaterialon,
            modelo::uzuMaterialonPorElektitaj,
            modelo::redaktiMaterialon,
            modelo::sxangxiMalneton,
            modelo::konserviMaterialon,
            modelo::nuligiMaterialon,
            modelo::forigiRedaktatanMaterialon,
            modelo::grupigiElektitajn,
            modelo::malgrupigi,
            modelo::elektiUnuopan,
            modelo::sxangxiGrupanNomon,
            modelo::moviElektitajn,
            modelo::forigiElektitajn,
        )
    }
    // Keyed on modelo, so sxargxi runs once when the screen enters composition and again only if a
    // different model instance is passed in.
    LaunchedEffect(modelo) { modelo.sxargxi() }

    // All drawing happens in the stateless overload; this wrapper only connects it to the model.
    RedaktiloEkrano(stato = stato, agoj = agoj, modifier = modifier)
}

/**
 * Stateless screen that draws the top bar, the content area and the open dialog from stato and
 * reports every action through agoj. It also owns keyboard focus for the whole column so that key
 * handling works without any field focused.
 */
@Composable
fun RedaktiloEkrano(
    stato: RedaktiloStato,
    agoj: RedaktiloAgoj,
    modifier: Modifier = Modifier,
) {
    // A single requester for the screen column; it is attached before focusable below so that
    // requestFocus targets this column's focus node.
    val fokuso = remember { FocusRequester() }
    // The key handler reads state through this holder, which rememberUpdatedState refreshes on
    // every recomposition, so a key press acts on the newest state.
    val nunaStato by rememberUpdatedState(stato)

    // Post elekto de plato la fokuso revenas al la ekrano, por ke la klavoj plu funkciu.
    val kunFokuso = remember(agoj) {
        // Only onElekti is replaced; the wrapper first runs the original selection callback and
        // then pulls focus back to the column. Because it is remembered on agoj, a new agoj
        // instance rebuilds the wrapper.
        agoj.copy(
            onElekti = { id ->
                agoj.onElekti(id)
                fokuso.requestFocus()
            },
        )
    }

    // Unit key: focus is requested once when the screen first composes, so arrow or other keys
    // work immediately without a click.
    LaunchedEffect(Unit) { fokuso.requestFocus() }

    // Modifier order matters here: focusRequester before focusable binds the requester to this
    // node, and onKeyEvent only receives events while this column or one of its children holds
    // focus.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Seg.koloroj.surfaco)
            .focusRequester(fokuso)
            .focusable()
            .onKeyEvent { traktiKlavon(it, nunaStato, kunFokuso) },
    ) {
        // All three children get the focus-wrapped callbacks, so selecting a plate from the list
        // or the drawing returns focus to the column.
        SupraBreto(stato, kunFokuso)
        Enhavo(stato, kunFokuso)
        Dialogoj(stato, kunFokuso)
    }
}

/**
 * Stacks all five side sections in one column, in the same order the wide layout splits them over
 * its left and right panels.
 */
@Composable
private fun CxiujSekcioj(
    stato: RedaktiloStato,
    agoj: RedaktiloAgoj,
) {
    SpacoSekcio(stato, agoj)
    NovajPlatojSekcio(stato, agoj)
    PlatojSekcio(stato, agoj)
    ElektitaSekcio(stato, agoj)
    TrancxoSekcio(agoj)
}

// Scrollable side panel with a neutral background; its content is stacked vertically.
@Composable
private fun Panelo(
    modifier: Modifier = Modifier.width(LARGXO_DE_PANELO).fillMaxHeight(),
    enhavo: @Composable () -> Unit,
) {
    // Background is applied before verticalScroll and padding after it. The colour therefore fills
    // the fixed panel while the padding scrolls together with the content.
    Column(
        modifier = modifier
            .background(Seg.koloroj.neuxtrala)
            .verticalScroll(rememberScrollState())
            .padding(SegInterspacoj.lg),
        verticalArrangement = Arrangement.spacedBy(SegInterspacoj.xl),
    ) {
        // Children are spaced by SegInterspacoj.xl through the Column's arrangement, so callers
        // pass sections without their own outer spacing.
        enhavo()
    }
}

// Shows the dialog selected in the state, if any.
@Composable
private fun Dialogoj(stato: RedaktiloStato, agoj: RedaktiloAgoj) {
    // Exhaustive over every Dialogo value plus null, so a new Dialogo entry will not compile until
    // it gets a branch here.
    when (stato.dialogo) {
        Dialogo.KORPUSO -> KorpusoDialogo(stato, agoj)
        Dialogo.PLATO -> PlatoDialogo(stato, agoj)
        Dialogo.TRANCXO -> TrancxoDialogo(stato, agoj)
        Dialogo.REGRANDIGO -> RegrandigoDialogo(stato, agoj)
        Dialogo.KONSERVO -> KonservoDialogo(stato, agoj)
        Dialogo.MATERIALOJ -> MaterialojDialogo(stato, agoj)
        Dialogo.MATERIALO -> MaterialoDialogo(stato, agoj)
        Dialogo.MATERIALO_ELEKTO -> MaterialoElektoDialogo(stato, agoj)
        Dialogo.AGORDOJ -> AgordojDialogo(stato, agoj)
        // No dialog is open: nothing is drawn.
        null -> Unit
    }
}

/**
 * Its only action opens the TRANCXO dialog; the dialog content itself is drawn by TrancxoDialogo.
 */
@Composable
private fun TrancxoSekcio(agoj: RedaktiloAgoj) {
    Sekcio(stringResource(Res.string.trancxo_titolo)) {
        SegButono(stringResource(Res.string.trancxo_butono), onKlako = { agoj.onDialogo(Dialogo.TRANCXO) })
    }
}

/**
 * Materialo-elekto el listo. La elektita materialo estas tiu kun sama nomo kaj dikeco;
 * nomo, kiu ne troviĝas en la listo, montriĝas kiel noto.
 */
@Composable
private fun MaterialoElekto(
    materialoj: List<Materialo>,
    nomo: String,
    dikeco: Int,
    onElekto: (Materialo) -> Unit,
) {
    // A match needs both name and thickness. For example, a listed material with the same name but
    // a different thickness than the one passed in is not selected, and the out-of-list note
    // appears instead.
    val elektita = materialoj.firstOrNull { it.nomo == nomo && it.dikeco == dikeco }
    Column(
        verticalArrangement = Arrangement.spacedBy(SegInterspacoj.xs),
        horizontalAlignment = Alignment.Start,
    ) {
        SegTeksto(
            teksto = stringResource(Res.string.materialo),
            stilo = Seg.tiparo.etikedoEta,
        )
        // The multi-select is used as a single choice: the selected set holds the one matching
        // material or is empty. Any clicked option is passed to onElekto, whether it was selected
        // before or not.
        SegElektoPlura(
            opcioj = materialoj,
            elektitaj = setOfNotNull(elektita),
            onSxalto = onElekto,
            etikedo = { materialo ->
                materialo.nomo + " (" + materialo.dikeco.toString() + ")"
            },
        )
        // The note needs both an unmatched selection and a non-blank name, so an empty or
        // whitespace-only name shows nothing.
        if (elektita == null && nomo.isNotBlank()) {
            SegTeksto(
                teksto = stringResource(Res.string.materialo_ekster_listo, nomo),
                stilo = Seg.tiparo.noto,
                koloro = Seg.koloroj.duaranga,
            )
        }
    }
}

/**
 * Dialog for adding a carcass, built from the state's new-part settings. Every control writes back
 * through its own callback, and only the confirm button triggers creation.
 */
@Composable
private fun KorpusoDialogo(
    stato: RedaktiloStato,
    agoj: RedaktiloAgoj,
) {
    SegDialogo(
        titolo = stringResource(Res.string.dialogo_korpuso),
        onFermi = agoj.onFermiDialogon,
    ) {
        DikecoElekto(stato.dikecoj, stato.novaDikeco, agoj.onNovaDikeco)
        // The material is matched against stato.novaDikeco, so picking another thickness above can
        // drop the material selection when no listed material has that thickness.
        MaterialoElekto(stato.meblo.materialoj, stato.novaMaterialo, stato.novaDikeco, agoj.onNovaMaterialoEl)
        KonstruoElekto(stato.konstruo, agoj.onKonstruo)
        DuoblajElekto(stato.duoblaj, agoj.onDuoblaj)
        // A one-option multi-select used as a checkbox: the set holds Unit exactly when senDorso
        // is true. The clicked value is ignored and onSenDorso toggles the flag.
        SegElektoPlura(listOf(Unit), if (stato.senDorso) setOf(Unit) else emptySet(), { agoj.onSenDorso() }, { stringResource(Res.string.korpuso_sen_dorso) })
        // Part names are resolved here because stringResource needs composition. The confirm
        // lambda below captures these already-localized strings.
        val nomoj =
            KorpusoNomoj(
                maldekstraFlanko = stringResource(Res.string.korpuso_nomo_maldekstra_flanko),
                dekstraFlanko = stringResource(Res.string.korpuso_nomo_dekstra_flanko),
                supraKrono = stringResource(Res.string.korpuso_nomo_supra_krono),
                malsupraKrono = stringResource(Res.string.korpuso_nomo_malsupra_krono),
                dorso = stringResource(Res.string.korpuso_nomo_dorso),
            )
        // Confirm passes the names to onAldoniKorpuson; cancel just closes the dialog.
        DialogaButonoj(stringResource(Res.string.aldoni_korpuson), onKonfirmo = { agoj.onAldoniKorpuson(nomoj) }, onNuligo = agoj.onFermiDialogon)
    }
}

/**
 * Dialog for adding a single plate with thickness, material and orientation; the new-plate values
 * live in state fields shared with the carcass dialog.
 */
@Composable
private fun PlatoDialogo(
    stato: RedaktiloStato,
    agoj: RedaktiloAgoj,
) {
    SegDialogo(
        titolo = stringResource(Res.string.dialogo_plato),
        onFermi = agoj.onFermiDialogon,
    ) {
        DikecoElekto(stato.dikecoj, stato.novaDikeco, agoj.onNovaDikeco)
        MaterialoElekto(stato.meblo.materialoj, stato.novaMaterialo, stato.novaDikeco, agoj.onNovaMaterialoEl)
        OrientigxoElekto(stato.novaOrientigxo, agoj.onNovaOrientigxo)
        // Confirm calls onAldoni with no arguments, unlike the carcass dialog. It sends nothing
        // besides the state edits already made through the selectors above.
        DialogaButonoj(stringResource(Res.string.aldoni_platon), onKonfirmo = agoj.onAldoni, onNuligo = agoj.onFermiDialogon)
    }
}

/**
 * Confirm comes first and is marked primary through cxefa; cancel always uses the shared nuligi
 * text.
 */
@Composable
private fun DialogaButonoj(
    konfirmo: String,
    onKonfirmo: () -> Unit,
    onNuligo: () -> Unit
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(SegInterspacoj.sm),
        verticalAlignment = Alignment.Top
    ) {
        SegButono(
            teksto = konfirmo,
            onKlako = onKonfirmo,
            cxefa = true
        )
        SegButono(
            teksto = stringResource(Res.string.nuligi),
            onKlako = onNuligo
        )
    }
}

/**
 * Section title above its content, with medium spacing and start alignment; the caller supplies
 * everything below the title.
 */
@Composable
private fun Sekcio(titolo: String, enhavo: @Composable () -> Unit) {
    Column(
        verticalArrangement = Arrangement.spacedBy(SegInterspacoj.md),
        horizontalAlignment = Alignment.Start
    ) {
        SegTeksto(titolo, Seg.tiparo.titoloEta)
        enhavo()
    }
}

/** Kampoj vicumiĝas se larĝo ne sufiĉas. */
@Composable
private fun Kampoj(enhavo: @Composable () -> Unit) {
    // FlowRow wraps fields onto new lines when the width runs out, keeping large horizontal and
    // medium vertical gaps.
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(SegInterspacoj.lg),
        verticalArrangement = Arrangement.spacedBy(SegInterspacoj.md),
        content = { enhavo() }
    )
}

/**
 * Drawing area: the model view fills the weighted top part, zoom buttons float over its top end
 * corner, and a help note sits under it.
 */
@Composable
private fun Desegno(
    stato: RedaktiloStato,
    agoj: RedaktiloAgoj,
    modifier: Modifier,
) {
    // Localized axis names are resolved in composition and passed as plain strings, since
    // MebloDesegno receives data rather than resources.
    val nomojDeAksoj = mapOf(
        Akso.LARGXO to stringResource(Res.string.spaco_largxo),
        Akso.ALTO to stringResource(Res.string.spaco_alto),
        Akso.PROFUNDO to stringResource(Res.string.spaco_profundo),
    )
    Column(modifier = modifier) {
        Box(Modifier.fillMaxWidth().weight(1f)) {
            // The selection list is converted to a set and collisions are reduced to their boxes.
            // The drawing receives only plain data plus the turn, zoom and select callbacks.
            MebloDesegno(
                meblo = stato.meblo,
                elektitaj = stato.elektitaj.toSet(),
                eraraj = stato.eraraj,
                kolizioj = stato.kolizioj.map { it.kesto },
                distancoj = stato.distancoj,
                nomojDeAksoj = nomojDeAksoj,
                literojDeAksoj = Akso.entries.associateWith { it.litero() },
                nomojDePlatoj = stato.meblo.platoj.associate { it.id to it.montrataNomo() },
                plenigoj = stato.meblo.platoj.mapNotNull { plato ->
                    stato.meblo.materialoDe(plato)?.koloro?.let {
                        // Only plates whose material resolves and has a colour get a fill entry;
                        // plates without one are left out of the map rather than mapped to a
                        // default.
                        plato.id to koloroDeMaterialo(it)
                    }
                }.toMap(),
                rigardo = stato.rigardo,
                onTurni = agoj.onTurni,
                onZomi = agoj.onZomi,
                onElekti = agoj.onElekti,
                modifier = Modifier.fillMaxSize(),
            )
            // Placed inside the same Box as the drawing and aligned to TopEnd, so the buttons
            // overlay the drawing instead of taking layout space.
            Row(
                Modifier.align(Alignment.TopEnd).padding(SegInterspacoj.lg),
                horizontalArrangement = Arrangement.spacedBy(SegInterspacoj.sm),
            ) {
                // The zoom factors are reciprocals (1.25 × 0.8 = 1), so one zoom in followed by
                // one zoom out returns to the same scale.
                SegIkonButono(stringResource(Res.string.zomi_pli), { agoj.onZomi(1.25f) }, ikono = PlusoDesegno)
                SegIkonButono(stringResource(Res.string.zomi_malpli), { agoj.onZomi(0.8f) }, ikono = MinusoDesegno)
            }
        }
        // The help text is capped at LARGXO_DE_TEKSTO so it stays readable in wide windows.
        SegTeksto(
            stringResource(Res.string.desegno_helpo),
            Seg.tiparo.noto,
            Modifier.padding(SegInterspacoj.lg).widthIn(max = LARGXO_DE_TEKSTO),
            Seg.koloroj.duaranga,
        )
    }
}

@Composable
private fun SpacoSekcio(stato: RedaktiloStato, agoj: RedaktiloAgoj) {
    // Shows the current `meblo.spaco`; each edit goes to `onSpaco` for that axis.
    val spaco = stato.meblo.spaco
    val unuo = stringResource(Res.string.unuo_milimetroj)
    Sekcio(titolo = stringResource(Res.string.spaco_titolo)) {
        spacoSekcioEnhavo(agoj, spaco, unuo)
    }
}

@Composable
private fun RegrandigoDialogo(stato: RedaktiloStato, agoj: RedaktiloAgoj) {
    // Reads `novaSpaco` rather than `meblo.spaco`, and edits go through `onNovaSpaco`. The
    // dialog therefore never changes the current space directly.
    val spaco = stato.novaSpaco
    val unuo = stringResource(Res.string.unuo_milimetroj)
    SegDialogo(titolo = stringResource(Res.string.regrandigi_titolo), onFermi = agoj.onFermiDialogon) {
        regrandigoDialogoEnhavo(agoj, spaco, unuo)
    }
}

/**
 * Returns the resource rather than a string, so it works outside composition; kunAkso resolves it
 * later.
 */
private fun Akso.nomoDeSpaco(): StringResource = when (this) {
    Akso.LARGXO -> Res.string.spaco_largxo
    Akso.ALTO -> Res.string.spaco_alto
    Akso.PROFUNDO -> Res.string.spaco_profundo
}

@Composable
private fun NovajPlatojSekcio(stato: RedaktiloStato, agoj: RedaktiloAgoj) {
    Sekcio(titolo = stringResource(Res.string.nova_plato_titolo)) {
        // The section's body comes entirely from `novajPlatojButonoj`.
        novajPlatojButonoj(agoj)
    }
}

/**
 * Single choice over every Konstruo value, with a help note below; the choice goes straight to
 * onElekto.
 */
@Composable
private fun KonstruoElekto(elektita: Konstruo, onElekto: (Konstruo) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(SegInterspacoj.xs)) {
        SegTeksto(stringResource(Res.string.korpuso_konstruo), Seg.tiparo.etikedoEta)
        SegElekto(
            opcioj = Konstruo.entries,
            elektita = elektita,
            onElekto = onElekto,
            etikedo = { it.nomo() },
        )
        SegTeksto(stringResource(Res.string.konstruo_helpo), Seg.tiparo.noto, koloro = Seg.koloroj.duaranga)
    }
}

/**
 * Exhaustive mapping to localized labels; it reads string resources, so it can only be called from
 * composition.
 */
@Composable
private fun Konstruo.nomo(): String = when (this) {
    Konstruo.KRONOJ_KOVRAS -> stringResource(Res.string.konstruo_kronoj_kovras)
    Konstruo.FLANKOJ_TUTAJ -> stringResource(Res.string.konstruo_flankoj_tutaj)
    Konstruo.SUPRA_KRONO_KOVRAS -> stringResource(Res.string.konstruo_supra_krono_kovras)
    Konstruo.MALSUPRA_KRONO_KOVRAS -> stringResource(Res.string.konstruo_malsupra_krono_kovras)
}

// Labelled segmented selector over all Duoblaj values.
@Composable
private fun DuoblajElekto(
    elektita: Duoblaj,
    onElekto: (Duoblaj) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(SegInterspacoj.xs)) {
        SegTeksto(stringResource(Res.string.korpuso_duoblaj), Seg.tiparo.etikedoEta)
        SegElekto(
            opcioj = Duoblaj.entries,
            elektita = elektita,
            onElekto = onElekto,
            etikedo = { it.nomo() },
        )
    }
}

/**
 * Same pattern as Konstruo.nomo: one localized label per Duoblaj value, read in composition.
 */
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
    // Options are the given integers, labelled with the bare number in the measurement text style,
    // without a unit.
    Column(verticalArrangement = Arrangement.spacedBy(SegInterspacoj.xs)) {
        SegTeksto(stringResource(Res.string.plato_dikeco), Seg.tiparo.etikedoEta)
        SegElekto(
            opcioj = dikecoj,
            elektita = elektita,
            onElekto = onElekto,
            etikedo = { "$it" },
            stilo = Seg.tiparo.mezuro,
        )
    }
}

// ============ ORIENTIĜO ============

@Composable
private fun OrientigxoElekto(
    elektita: Orientigxo,
    onElekto: (Orientigxo) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(SegInterspacoj.xs)) {
        SegTeksto(
            teksto = stringResource(Res.string.plato_orientigxo),
            stilo = Seg.tiparo.etikedoEta,
        )
        SegElekto(
            opcioj = Orientigxo.entries,
            elektita = elektita,
            onElekto = onElekto,
            etikedo = { it.nomo() },
        )
    }
}

/**
 * Used both as the orientation icon's description and as the subtitle of each plate row.
 */
@Composable
private fun Orientigxo.nomo(): String =
    when (this) {
        Orientigxo.FLANKA -> stringResource(Res.string.orientigxo_flanka)
        Orientigxo.HORIZONTALA -> stringResource(Res.string.orientigxo_horizontala)
        Orientigxo.DORSA -> stringResource(Res.string.orientigxo_dorsa)
    }

// ============ PLATOJ ============

/** Unuopaj platoj aperas rekte en la listo; grupigitaj platoj aperas kune sub sia grupo. */
@Composable
private fun PlatojSekcio(
    stato: RedaktiloStato,
    agoj: RedaktiloAgoj,
) {
    Sekcio(titolo = stringResource(Res.string.platoj_titolo)) {
        // The empty message sits above an empty Column; the list and multi-select controls are
        // skipped or empty when there are no plates.
        if (stato.meblo.platoj.isEmpty()) {
            SegTeksto(stringResource(Res.string.platoj_malplena), Seg.tiparo.teksto)
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(SegInterspacoj.sm),
            horizontalAlignment = Alignment.Start,
        ) {
            // Each entry of stato.listo is a list of plates. The entry's first plate decides
            // whether it is a group, so every entry is expected to be non-empty.
            stato.listo.forEach { ero ->
                val grupo = stato.meblo.grupoDe(ero.first().id)
                if (grupo == null) {
                    // An ungrouped entry must hold exactly one plate; single throws otherwise.
                    ListaPlato(ero.single(), stato, agoj)
                } else {
                    // Keyed by group id so a group's composition state follows the group when the
                    // list order changes.
                    key(grupo.id) {
                        GrupoEnListo(grupo, ero, stato, agoj)
                    }
                }
            }
        }
        // Multi-select controls appear only when there is at least one plate to select.
        if (stato.meblo.platoj.isNotEmpty()) {
            PluraElekto(stato, agoj)
        }
    }
}

/**
 * List entry for one plate, deriving its selected and error flags from state membership.
 */
@Composable
private fun ListaPlato(
    plato: Plato,
    stato: RedaktiloStato,
    agoj: RedaktiloAgoj,
) {
    val elektita = plato.id in stato.elektitaj
    val erara = plato.id in stato.eraraj
    // Callbacks are remembered per agoj and plate, so PlatoVico receives the same lambda instances
    // until the plate or the callbacks change.
    val onKlako = remember(agoj, plato) { { agoj.onElekti(plato.id) } }
    val onForigi = remember(agoj, plato) { { agoj.onForigiPlaton(plato.id) } }
    val onKopii = remember(agoj, plato) { { agoj.onKopii(plato.id) } }
    PlatoVico(
        plato = plato,
        elektita = elektita,
        erara = erara,
        onKlako = onKlako,
        onForigi = onForigi,
        onKopii = onKopii,
    )
}

/**
 * Bordered box with the group's display name and one row per member plate, in the order given by
 * the list entry.
 */
@Composable
private fun GrupoEnListo(
    grupo: Grupo,
    platoj: List<Plato>,
    stato: RedaktiloStato,
    agoj: RedaktiloAgoj,
) {
    val formo = RoundedCornerShape(SegRadiusoj.eta)
    // A group counts as selected when its id matches stato.elektitaGrupo; individual plate rows
    // inside it still show their own selection.
    val elektita = stato.elektitaGrupo?.id == grupo.id
    // La elektita grupo ricevas duoble dikan konturon.
    val konturo = if (elektita) SegInterspacoj.konturo * 2 else SegInterspacoj.konturo
    Column(
        Modifier
            .fillMaxWidth()
            .border(konturo, Seg.koloroj.inko, formo)
            .padding(SegInterspacoj.sm),
        verticalArrangement = Arrangement.spacedBy(SegInterspacoj.sm),
    ) {
        SegTeksto(
            teksto = montrataNomo(grupo),
            stilo = Seg.tiparo.etikedo,
            modifier = Modifier.padding(horizontal = SegInterspacoj.xs),
        )
        platoj.forEach { plato -> ListaPlato(plato, stato, agoj) }
    }
}

/** Nomo de la grupo sen ĉirkaŭaj spacoj; se ĝi estas malplena, la defaŭlta nomo kun la identigilo. */
@Composable
private fun montrataNomo(grupo: Grupo): String =
    grupo.nomo.trim()
        .ifEmpty { stringResource(Res.string.grupo_nomo, grupo.id.valoro) }

/* ---------------------- pluraj platoj ---------------------- */

@Composable
private fun PluraElekto(stato: RedaktiloStato, agoj: RedaktiloAgoj) {
    // The toggle text depends on the current mode: one label to finish multi-select, the other to
    // enter it.
    val sxaltilo = if (stato.plurElekto) {
        Res.string.plura_elekto_fini
    } else {
        Res.string.plura_elekto_eksalti
    }
    // While multi-select is on, the toggle is drawn as the primary button.
    SegButono(stringResource(sxaltilo), onKlako = agoj.onPluraElekto, cxefa = stato.plurElekto)
    if (stato.plurElekto) {
        SegTeksto(
            teksto = stringResource(Res.string.plura_elekto_helpo, stato.elektitaj.size),
            stilo = Seg.tiparo.noto,
            koloro = Seg.koloroj.duaranga,
        )
        // Both actions stay visible in multi-select mode but are enabled only when state marks
        // them possible (distribuebla, enmetebla).
        SegButono(
            stringResource(Res.string.distribui_egale),
            onKlako = agoj.onDistribui,
            ebla = stato.distribuebla,
        )
        SegButono(
            stringResource(Res.string.enmeti_inter),
            onKlako = agoj.onEnmeti,
            ebla = stato.enmetebla,
        )
    }
}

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
    // One row of the plate list; clicking anywhere on it selects the plate through onKlako.
    val koloroj = Seg.koloroj
    val formo = RoundedCornerShape(SegRadiusoj.eta)
    // Clip comes before background so the fill follows the rounded shape. Padding comes after
    // clickable, so the padded area also reacts to clicks. The border turns to the error colour
    // for plates listed in eraraj.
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
            // The icon is drawn per orientation by orientigxoIkono; the localized orientation name
            // is its description.
            SegIkono(plato.orientigxo.nomo()) { koloro, streko ->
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
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SegTeksto(
                teksto = plato.montrataNomo(),
                stilo = Seg.tiparo.teksto,
            )
            SegTeksto(
                teksto = plato.orientigxo.nomo(),
                stilo = Seg.tiparo.noto,
                koloro = koloroj.duaranga,
            )
        }
        // Icons are drawn on a 24-unit grid scaled by k = width / 24. For a 48 px wide button k is
        // 2, so the point (8, 8) lands at (16, 16) px.
        SegIkonButono(
            priskribo = stringResource(Res.string.kopii_nomatan, plato.montrataNomo()),
            onKlako = onKopii,
        ) { koloro, streko ->
            val k = size.width / 24f
            // Two open polylines on the same grid; close only closes the second subpath, and the
            // whole path is stroked, not filled.
            val vojo =
                Path().apply {
                    moveTo(8f * k, 8f * k)
                    lineTo(8f * k, 6f * k)
                    lineTo(18f * k, 6f * k)
                    lineTo(18f * k, 16f * k)
                    lineTo(16f * k, 16f * k)
                    moveTo(6f * k, 8f * k)
                    lineTo(16f * k, 8f * k)
                    lineTo(16f * k, 18f * k)
                    lineTo(6f * k, 18f * k)
                    close()
                }
            drawPath(vojo, koloro, style = Stroke(width = streko))
        }

        SegIkonButono(
            priskribo = stringResource(Res.string.forigi_nomatan, plato.montrataNomo()),
            onKlako = onForigi,
        ) { koloro, streko ->
            val k = size.width / 24f
            // Three separate subpaths on the 24-unit grid, all open and stroked with the same
            // width as the copy icon.
            val vojo =
                Path().apply {
                    moveTo(5f * k, 7f * k)
                    lineTo(6f * k, 20f * k)
                    lineTo(18f * k, 20f * k)
                    lineTo(19f * k, 7f * k)
                    moveTo(3f * k, 7f * k)
                    lineTo(21f * k, 7f * k)
                    moveTo(8f * k, 7f * k)
                    lineTo(8f * k, 4f * k)
                    lineTo(16f * k, 4f * k)
                    lineTo(16f * k, 7f * k)
                }
            drawPath(vojo, koloro, style = Stroke(width = streko))
        }
    }
}

@Composable
private fun ElektitaSekcio(stato: RedaktiloStato, agoj: RedaktiloAgoj) {
    // Three cases: several plates selected without a group show shared properties; otherwise the
    // title depends on whether a group is selected, and the body depends on whether a plate is.
    val grupo = stato.elektitaGrupo
    // Several plates selected without a group: show their shared properties instead.
    if (grupo == null && stato.elektitaj.size >= 2) {
        PluraEcoj(stato, agoj)
        return
    }
    // With a group selected, this plate supplies the values shown for the whole group.
    val plato = stato.elektitaPlato
    Sekcio(
        titolo = stringResource(
            if (grupo == null) Res.string.elektita_titolo
            else Res.string.elektita_grupo
        ),
    ) {
        if (plato == null) {
            SegTeksto(stringResource(Res.string.elektita_neniu), Seg.tiparo.teksto)
        } else {
            // Keyed on both plate and group id so remembered state inside the editor, such as text
            // field contents, is discarded when the selection changes.
            key(plato.id, grupo?.id) {
                PlatoEcoj(plato, stato, agoj, grupo)
            }
        }
    }
}

/**
 * Property panel for a loose multi-selection; its title carries the count of plates that still
 * resolve.
 */
@Composable
private fun PluraEcoj(stato: RedaktiloStato, agoj: RedaktiloAgoj) {
    // Selected ids that no longer resolve to a plate are skipped.
    val platoj = stato.elektitaj.mapNotNull { stato.meblo.plato(it) }
    Sekcio(
        titolo = stringResource(Res.string.grupo_titolo, platoj.size),
    ) {
        pluraEcojEnhavo(platoj, stato, agoj)
    }
}

// Draws one material's block: its title, colour swatch, description or a placeholder,
// a change button, and a note when the material is not in the list.
@Composable
private fun MaterialoSxangxo(
    materialo: Materialo?,
    nomo: String,
    onSxangxi: () -> Unit,
) {
    // Shows the current material and a change button. The note below covers a name that does not
    // resolve to a listed material.
    Column(verticalArrangement = Arrangement.spacedBy(SegInterspacoj.xs)) {
        SegTeksto(
            teksto = stringResource(Res.string.materialo),
            stilo = Seg.tiparo.etikedoEta,
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(SegInterspacoj.md),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            KoloroPeco(koloro = materialo?.koloro)
            // With a material, the text combines its name and thickness; without one, the
            // no-material text is shown.
            val teksto = materialo?.let {
                stringResource(Res.string.dikeco_kun_materialo, it.nomo, it.dikeco)
            } ?: stringResource(Res.string.sen_materialo)
            SegTeksto(
                teksto = teksto,
                stilo = Seg.tiparo.teksto,
                modifier = Modifier.weight(1f),
            )
            SegButono(
                teksto = stringResource(Res.string.materialo_sxangxi),
                onKlako = onSxangxi,
            )
        }
        if (materialo == null && nomo.isNotBlank()) {
            // Materialo ekster la listo: montru ĝian nomon kiel noton.
            SegTeksto(
                teksto = stringResource(Res.string.materialo_ekster_listo, nomo),
                stilo = Seg.tiparo.noto,
                koloro = Seg.koloroj.duaranga,
            )
        }
    }
}

// Ecoj de unu plato, aŭ de ĝia grupo se tiu estas donita.
@Composable
private fun PlatoEcoj(
    plato: Plato,
    stato: RedaktiloStato,
    agoj: RedaktiloAgoj,
    grupo: Grupo? = null,
) {
    // Edits one plate, or a whole group through its representative plate. Every change is sent as
    // a modified copy through onPlato or the group callbacks.
    val unuo = stringResource(Res.string.unuo_milimetroj)
    val elstaras = plato.id in stato.elstarantaj
    val najbaroj = stato.interpenetrantaj[plato.id].orEmpty()
    val erara = plato.id in stato.eraraj
    // Step sizes are 1 and the plate's own thickness; for an 18 thick plate the buttons step by 1
    // and 18.
    val pasxoj = listOf(1, plato.dikeco)
    // Por grupo: deŝovo de la plato ĝis la minimumo de la elektita kesto.
    val sxovo = if (grupo == null) {
        // A single plate's position fields show its stored position unchanged.
        Triopo.NULO
    } else {
        (stato.elektitaKesto?.minimumo ?: plato.pozicio) - plato.pozicio
    }

    // A plate gets its own name field with the default name as placeholder. A group instead edits
    // the group name and adds a help note.
    if (grupo == null) {
        SegTeksto(plato.montrataNomo(), Seg.tiparo.etikedo)
        SegTekstKampo(
            etikedo = stringResource(Res.string.plato_nomo_kampo),
            valoro = plato.nomo,
            onValoro = remember(agoj, plato) {
                { valoro: String -> platoEcojNomo(agoj, plato, valoro) }
            },
            anstatauxo = stringResource(Res.string.plato_nomo, plato.id.valoro),
        )
    } else {
        SegTeksto(montrataNomo(grupo), Seg.tiparo.etikedo)
        SegTekstKampo(
            etikedo = stringResource(Res.string.grupo_nomo_kampo),
            valoro = grupo.nomo,
            onValoro = remember(agoj, grupo) {
                { valoro: String -> platoEcojGrupaNomo(agoj, grupo, valoro) }
            },
            anstatauxo = stringResource(Res.string.grupo_nomo, grupo.id.valoro),
        )
        SegTeksto(
            stringResource(Res.string.grupo_helpo_ecoj),
            Seg.tiparo.noto,
            koloro = Seg.koloroj.duaranga,
        )
    }

    // The material change button only opens the material selection dialog; the choice is applied
    // elsewhere.
    MaterialoSxangxo(
        stato.meblo.materialoDe(plato),
        plato.materialo,
        remember(agoj) { { agoj.onDialogo(Dialogo.MATERIALO_ELEKTO) } },
    )

    // Thickness choices come from stato.dikecoj, and a pick replaces only the plate's thickness.
    DikecoElekto(
        dikecoj = stato.dikecoj,
        elektita = plato.dikeco,
        onElekto = remember(agoj, plato) {
            { dikeco: Int -> platoEcojDikeco(agoj, plato, dikeco) }
        },
    )

    // Orientation is offered only for a single plate, not for a group.
    if (grupo == null) {
        OrientigxoElekto(
            elektita = plato.orientigxo,
            onElekto = remember(agoj, plato) {
                { orientigxo: Orientigxo -> platoEcojOrientigxo(agoj, plato, orientigxo) }
            },
        )
    }

    // Edge toggles flip one Rando in the plate's set on each click.
    RandojElekto(
        plato,
        remember(agoj, plato) {
            { rando: Rando -> platoEcojRando(agoj, plato, rando) }
        },
    )

    // Alignment buttons pass only a direction; what is aligned is left to onAlsxovi.
    AlsxovoButonoj(agoj.onAlsxovi)

    // Length and width refuse negatives.
    Kampoj {
        platoEcojGrandoj(plato, erara, unuo, stato, agoj)
    }
    // Size steps apply to whichever size field last took focus (stato.pasxaGrando), clamped at
    // zero by sxangxita.
    PasxoVico(
        etikedo = Res.string.pasxoj_grando,
        pasxoj = pasxoj,
        onPasxo = remember(agoj, stato, plato) {
            { pasxo: Int ->
                platoEcojGrandoPasxo(agoj, stato, plato, pasxo)
            }
        },
    )

    // For a group, sxovo makes the fields show the selected box's minimum instead of this plate's
    // own position.
    Kampoj {
        platoEcojPozicioj(plato, sxovo, erara, unuo, stato, agoj)
    }
    // Step buttons move the plate along the chosen axis. No sxovo is added here, so a
    // group moves relative to where it is now, not to the box minimum.
    PasxoVico(
        etikedo = Res.string.pasxoj_pozicio,
        pasxoj = pasxoj,
        onPasxo = remember(stato, plato, agoj) {
            { pasxo: Int ->
                platoEcojPozicioPasxo(stato, plato, agoj, pasxo)
            }
        },
    )

    // Warns when the plate is in stato.elstarantaj.
    if (elstaras) {
        Averto(stringResource(Res.string.plato_elstaras))
    }
    if (najbaroj.isNotEmpty()) {
        // Neighbour ids are sorted numerically before joining, so for ids 7 and 3 the text lists
        // them as "3, 7" whatever order the map held.
        val numeroj = najbaroj
            .map { it.valoro }
            .sorted()
            .joinToString()
        // Exactly one neighbour picks the singular resource; two or more pick the plural one.
        Averto(
            stringResource(
                if (najbaroj.size == 1) {
                    Res.string.plato_interpenetras_unu
                } else {
                    Res.string.plato_interpenetras_plurajn
                },
                numeroj,
            ),
        )
    }

    // For a group, one button per selected plate lets the user switch to editing that member
    // alone.
    if (grupo != null) {
        Column(
            verticalArrangement = Arrangement.spacedBy(SegInterspacoj.xs),
            horizontalAlignment = Alignment.Start,
        ) {
            SegTeksto(stringResource(Res.string.grupo_anoj), Seg.tiparo.etikedoEta)
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(SegInterspacoj.sm),
                verticalArrangement = Arrangement.spacedBy(SegInterspacoj.sm),
            ) {
                platoEcojElektitajnButonoj(stato, agoj)
            }
        }
    }

    // Copy, delete and, for groups, ungroup; the labels switch between plate and group wording.
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(SegInterspacoj.sm),
        verticalArrangement = Arrangement.spacedBy(SegInterspacoj.sm),
    ) {
        platoEcojKopiiForigiMalgrupigi(grupo, agoj, plato)
    }
}

/**
 * Offers every Rando, with labels that depend on the plate's orientation through randoTeksto.
 */
@Composable
private fun RandojElekto(plato: Plato, onSxalto: (Rando) -> Unit) {
    Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.spacedBy(SegInterspacoj.xs)) {
        SegTeksto(stringResource(Res.string.randoj_titolo), Seg.tiparo.etikedoEta)
        // Every Rando entry is offered, and those in plato.randoj show as selected.
        SegElektoPlura(
            opcioj = Rando.entries,
            elektitaj = plato.randoj,
            onSxalto = onSxalto,
            etikedo = { rando ->
                randoTeksto(plato, rando)
            },
        )
    }
}

// Removes the edge if it is in the set, adds it otherwise.
private fun Set<Rando>.sxaltita(rando: Rando): Set<Rando> = if (rando in this) this - rando else this + rando

/**
 * One arrow button per Direkto, in enum order, each passing its own direction to onAlsxovi.
 */
@Composable
private fun AlsxovoButonoj(onAlsxovi: (Direkto) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(SegInterspacoj.xs)) {
        SegTeksto(teksto = stringResource(Res.string.alsxovi_titolo), Seg.tiparo.etikedoEta)
        Row(
            horizontalArrangement = Arrangement.spacedBy(SegInterspacoj.sm),
            verticalAlignment = Alignment.Top,
        ) {
            // Every direction reuses the same arrow drawing, rotated by direkto.turno().
            for (direkto in Direkto.entries) {
                SegIkonButono(
                    priskribo = direkto.priskribo(),
                    onKlako = { onAlsxovi(direkto) },
                    ikono = { koloro, streko ->
                        SegIkonoj.sagoAlRando(this, koloro, streko, direkto.turno())
                    },
                )
            }
        }
    }
}

/**
 * Localized description for each alignment button, read in composition.
 */
@Composable
private fun Direkto.priskribo(): String = when (this) {
    Direkto.MALDEKSTREN -> stringResource(Res.string.alsxovi_maldekstren)
    Direkto.DEKSTREN -> stringResource(Res.string.alsxovi_dekstren)
    Direkto.SUPREN -> stringResource(Res.string.alsxovi_supren)
    Direkto.MALSUPREN -> stringResource(Res.string.alsxovi_malsupren)
}

/** Turnangulo de la sago en gradoj; la nerotaciita sago montras dekstren. */
private fun Direkto.turno(): Float = when (this) {
    // The four angles are quarter turns apart, and opposite directions differ by 180.
    Direkto.MALDEKSTREN -> 180f
    Direkto.DEKSTREN -> 0f
    Direkto.SUPREN -> 270f
    Direkto.MALSUPREN -> 90f
}

/**
 * Picks one of three SegIkonoj drawings by orientation, drawing into the receiver DrawScope.
 */
private fun DrawScope.orientigxoIkono(orientigxo: Orientigxo, koloro: Color, streko: Float) =
    when (orientigxo) {
        Orientigxo.FLANKA -> SegIkonoj.platoStaranta(this, koloro, streko)
        Orientigxo.HORIZONTALA -> SegIkonoj.platoKusxanta(this, koloro, streko)
        Orientigxo.DORSA -> SegIkonoj.platoDorsa(this, koloro, streko)
    }

/**
 * Public so other screens can use the same name rule: the trimmed name, or the numbered default
 * when the name is blank or whitespace.
 */
@Composable
fun Plato.montrataNomo(): String =
    nomo.trim().ifEmpty { stringResource(Res.string.plato_nomo, id.valoro) }

/** Averta linio — ruĝa avertosigno + teksto. */
@Composable
private fun Averto(teksto: String) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(SegInterspacoj.sm),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SegAvertoSigno(Seg.koloroj.eraro)
        SegTeksto(teksto, Seg.tiparo.tekstoEta, koloro = Seg.koloroj.eraro)
    }
}

/**
 * Position field for one axis. It shows position plus shift, writes back through
 * pozicioKampoNovaPozicio, and on focus makes this axis the target of the position step buttons.
 */
@Composable
private fun PozicioKampo(
    etikedo: StringResource,
    akso: Akso,
    plato: Plato,
    sxovo: Triopo,
    eraro: Boolean,
    unuo: String,
    pasxa: Akso,
    agoj: RedaktiloAgoj,
) = SegMezurKampo(
    etikedo = kunAkso(etikedo, akso),
    valoro = plato.pozicio.laux(akso) + sxovo.laux(akso),
    onValoro = remember(agoj, plato, akso, sxovo) { { pozicioKampoNovaPozicio(agoj, plato, akso, sxovo, it) } },
    unuo = unuo,
    eraro = eraro,
    aktiva = akso == pasxa,
    onFokuso = remember(agoj, akso) { { agoj.onPasxaPozicio(akso) } },
)

/**
 * Length or width field. Its label letter comes from the axis the plate's orientation assigns to
 * that size, so the same field can show different axis letters.
 */
@Composable
private fun GrandoMezurKampo(
    kampo: GrandoKampo,
    plato: Plato,
    eraro: Boolean,
    unuo: String,
    pasxa: GrandoKampo,
    agoj: RedaktiloAgoj,
) {
    // The orientation maps each size to an axis, so for example a plate's length may lie along
    // height in one orientation and along width in another.
    val (etikedo, akso) = when (kampo) {
        GrandoKampo.LONGO -> Res.string.plato_longo to plato.orientigxo.aksoDeLongo
        GrandoKampo.LARGXO -> Res.string.plato_largxo to plato.orientigxo.aksoDeLargxo
    }
    // The field is marked active when it matches stato.pasxaGrando, and focusing it makes it the
    // target of the size step buttons.
    SegMezurKampo(
        etikedo = kunAkso(etikedo, akso),
        valoro = kampo.valoro(plato),
        onValoro = remember(agoj, kampo, plato) { { grandoMezurKampoNovaPlato(agoj, kampo, plato, it) } },
        unuo = unuo,
        eraro = eraro,
        aktiva = kampo == pasxa,
        onFokuso = remember(agoj, kampo) { { agoj.onPasxaGrando(kampo) } },
    )
}

/**
 * Reads the size this field edits.
 */
private fun GrandoKampo.valoro(plato: Plato): Int = when (this) {
    GrandoKampo.LONGO -> plato.longo
    GrandoKampo.LARGXO -> plato.largxo
}

/**
 * Returns a copy with only the chosen size replaced and no bounds check; the step path clamps
 * before calling this.
 */
private fun GrandoKampo.kun(plato: Plato, valoro: Int): Plato = when (this) {
    GrandoKampo.LONGO -> plato.copy(longo = valoro)
    GrandoKampo.LARGXO -> plato.copy(largxo = valoro)
}

/** Aldonas la paŝon al la kampo, sed la valoro neniam iras sub nulon. */
private fun GrandoKampo.sxangxita(plato: Plato, pasxo: Int): Plato =
    kun(plato, (valoro(plato) + pasxo).coerceAtLeast(0))

/** Etikedo super vico da paŝbutonoj. */
@Composable
private fun PasxoVico(etikedo: StringResource, pasxoj: List<Int>, onPasxo: (Int) -> Unit) {
    // Labelled row of step buttons whose values and handler come from the caller.
    Column(verticalArrangement = Arrangement.spacedBy(SegInterspacoj.xs)) {
        SegTeksto(stringResource(etikedo), Seg.tiparo.etikedoEta)
        SegPasxoj(pasxoj, onPasxo)
    }
}

/** Etikedo kune kun la litero de ĝia akso. */
@Composable
private fun kunAkso(etikedo: StringResource, akso: Akso): String =
    stringResource(Res.string.etikedo_kun_akso, stringResource(etikedo), akso.litero())

/** Mallonga nomo de la akso. */
@Composable
fun Akso.litero(): String = when (this) {
    Akso.LARGXO -> stringResource(Res.string.akso_largxo)
    Akso.ALTO -> stringResource(Res.string.akso_alto)
    Akso.PROFUNDO -> stringResource(Res.string.akso_profundo)
}

// Picks a wide, medium or narrow arrangement of the panels by the available
// width and places the drawing and the panels in it.
@Composable
private fun Enhavo(
    stato: RedaktiloStato,
    agoj: RedaktiloAgoj,
) {
    // BoxWithConstraints exposes maxWidth, which chooses the layout. For example, 700 dp is below
    // LARGXA_FENESTRO but at least MEZA_FENESTRO, so the two-column layout is used.
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        when {
            // Wide layout: fixed-width panels on both sides of a drawing that takes the remaining
            // width.
            maxWidth >= LARGXA_FENESTRO ->
                // Tri kolumnoj: panelo | desegno | panelo
                Row(Modifier.fillMaxSize()) {
                    // The sections are split over two panels only in the wide layout. Narrower
                    // layouts put them all in one panel.
                    Panelo {
                        SpacoSekcio(stato, agoj)
                        NovajPlatojSekcio(stato, agoj)
                        PlatojSekcio(stato, agoj)
                    }
                    Desegno(
                        stato, agoj,
                        Modifier.weight(1f).fillMaxHeight(),
                    )
                    Panelo {
                        ElektitaSekcio(stato, agoj)
                        TrancxoSekcio(agoj)
                    }
                }
            // Medium layout: the drawing takes the remaining width, and one panel holds all
            // sections.
            maxWidth >= MEZA_FENESTRO ->
                // Du kolumnoj: desegno | panelo
                Row(Modifier.fillMaxSize()) {
                    Desegno(
                        stato, agoj,
                        Modifier.weight(1f).fillMaxHeight(),
                    )
                    // This single panel merges both side panels and keeps their order.
                    Panelo {
                        CxiujSekcioj(stato, agoj)
                    }
                }
            else ->
                // Mallarĝa: desegno supre, panelo sube
                Column(Modifier.fillMaxSize()) {
                    // In the narrow layout the drawing has a fixed height and the panel below
                    // fills the remaining height through weight.
                    Desegno(
                        stato, agoj,
                        Modifier.fillMaxWidth().height(ALTO_DE_DESEGNO_EN_MALLARGXA),
                    )
                    // Full-width panel overriding Panelo's fixed-width default; it scrolls when
                    // the sections exceed the space left.
                    Panelo(Modifier.fillMaxWidth().weight(1f)) {
                        CxiujSekcioj(stato, agoj)
                    }
                }
        }
    }
}

// Size fields of the space section, one per axis, followed by the resize button.
@Composable
private fun spacoSekcioEnhavo(agoj: RedaktiloAgoj, spaco: Triopo, unuo: String) {
    // Each field replaces one axis of the current spaco and sends the whole new Triopo to onSpaco,
    // so the other two axes keep their values.
    Kampoj {
        SegMezurKampo(
            kunAkso(Res.string.spaco_largxo, Akso.LARGXO),
            spaco.largxo,
            { agoj.onSpaco(spaco.kun(Akso.LARGXO, it)) },
            unuo,
        )
        SegMezurKampo(
            kunAkso(Res.string.spaco_alto, Akso.ALTO),
            spaco.alto,
            { agoj.onSpaco(spaco.kun(Akso.ALTO, it)) },
            unuo,
        )
        SegMezurKampo(
            kunAkso(Res.string.spaco_profundo, Akso.PROFUNDO),
            spaco.profundo,
            { agoj.onSpaco(spaco.kun(Akso.PROFUNDO, it)) },
            unuo,
        )
    }
    // Resizing goes through a separate dialog with its own pending value rather than through these
    // fields.
    SegButono(
        stringResource(Res.string.regrandigi_butono),
        { agoj.onDialogo(Dialogo.REGRANDIGO) },
    )
}

/**
 * One field per Akso in enum order, each editing one axis of the pending novaSpaco.
 */
@Composable
private fun regrandigoAksoKampoj(spaco: Triopo, agoj: RedaktiloAgoj, unuo: String) {
    Akso.entries.forEach { akso ->
        SegMezurKampo(
            kunAkso(
                akso.nomoDeSpaco(),
                akso,
            ),
            spaco.laux(akso),
            { agoj.onNovaSpaco(spaco.kun(akso, it)) },
            unuo,
        )
    }
}

/**
 * The ColumnScope receiver lets this be called from within the dialog's content lambda, where the
 * fields and buttons stack vertically.
 */
@Composable
private fun ColumnScope.regrandigoDialogoEnhavo(agoj: RedaktiloAgoj, spaco: Triopo, unuo: String) {
    // Dialog fields report through onNovaSpaco, unlike the section fields; onRegrandigi is reached
    // only from the confirm button.
    Kampoj { regrandigoAksoKampoj(spaco, agoj, unuo) }
    SegTeksto(
        teksto = stringResource(Res.string.regrandigi_helpo),
        stilo = Seg.tiparo.noto,
        koloro = Seg.koloroj.duaranga,
    )
    // Confirm applies the resize through onRegrandigi; cancel only closes the dialog.
    DialogaButonoj(
        stringResource(Res.string.regrandigi_konfirmo),
        agoj.onRegrandigi,
        agoj.onFermiDialogon,
    )
}

/**
 * Two entry points for adding: the carcass dialog, drawn as primary, and the single plate dialog.
 */
@Composable
private fun novajPlatojButonoj(agoj: RedaktiloAgoj) {
    SegButono(
        stringResource(Res.string.korpuso_titolo),
        remember(agoj) { { agoj.onDialogo(Dialogo.KORPUSO) } },
        cxefa = true,
    )
    SegButono(
        stringResource(Res.string.unuopa_plato_titolo),
        remember(agoj) { { agoj.onDialogo(Dialogo.PLATO) } },
    )
}

/**
 * Localized label of a construction, same as Konstruo.nomo.
 */
@Composable
private fun konstruoEtikedo(konstruo: Konstruo): String = konstruo.nomo()

/**
 * Localized label of a Duoblaj value, same as Duoblaj.nomo.
 */
@Composable
private fun duoblajEtikedo(duoblaj: Duoblaj): String = duoblaj.nomo()

/**
 * Formats this integer with the millimetre thickness resource.
 */
@Composable
private fun Int.elektaNomo(): String = stringResource(Res.string.dikeco_en_milimetroj, this)

/**
 * FlowRow needs the experimental layout opt-in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun pluraEcojEnhavo(
    platoj: List<Plato>,
    stato: RedaktiloStato,
    agoj: RedaktiloAgoj,
) {
    // The material shown is the last resolved plate's. With no resolved plates, both the material
    // and the name are empty, so only the no-material text appears.
    val lasta = platoj.lastOrNull()
    val materialo = lasta?.let { stato.meblo.materialoDe(it) }
    MaterialoSxangxo(
        materialo = materialo,
        nomo = lasta?.materialo.orEmpty(),
        onSxangxi = remember(agoj) { { agoj.onDialogo(Dialogo.MATERIALO_ELEKTO) } },
    )

    Column(
        verticalArrangement = Arrangement.spacedBy(SegInterspacoj.xs),
        horizontalAlignment = Alignment.Start,
    ) {
        SegTeksto(
            teksto = stringResource(Res.string.grupo_movi),
            stilo = Seg.tiparo.etikedoEta,
        )
        // Chooses the axis for moving the selection; it shares stato.pasxaPozicio with the
        // position fields of the single plate editor.
        SegElekto(
            opcioj = Akso.entries,
            elektita = stato.pasxaPozicio,
            onElekto = agoj.onPasxaPozicio,
            etikedo = { kunAkso(it.nomoDeSpaco(), it) },
        )
        // The lambda is remembered on stato as well, so it is rebuilt on each new state and moves
        // along the currently chosen axis.
        SegPasxoj(
            pasxoj = PASXOJ_DE_MOVO,
            onPasxo = remember(agoj, stato) {
                { pasxo: Int -> agoj.onMovi(stato.pasxaPozicio, pasxo) }
            },
        )
    }

    // The note explains grouping when it is possible and shows the reason text otherwise.
    SegTeksto(
        teksto = stringResource(if (stato.grupigebla) Res.string.grupo_helpo else Res.string.grupigo_ne_ebla),
        stilo = Seg.tiparo.noto,
        koloro = Seg.koloroj.duaranga,
    )

    // Grouping is enabled only when stato.grupigebla; deleting the selection is always offered
    // here.
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(SegInterspacoj.sm),
        verticalArrangement = Arrangement.spacedBy(SegInterspacoj.sm),
    ) {
        SegButono(
            stringResource(Res.string.grupigi),
            agoj.onGrupigi,
            cxefa = true,
            ebla = stato.grupigebla,
        )
        SegButono(stringResource(Res.string.forigi_elektitajn), agoj.onForigiElektitajn)
    }
}

/**
 * Like the helpers below, this builds one changed copy and sends the whole plate to onPlato. The
 * other fields keep the values the remembered lambda captured, and it is rebuilt whenever the
 * plate changes.
 */
private fun platoEcojNomo(agoj: RedaktiloAgoj, plato: Plato, nomo: String) {
    agoj.onPlato(plato.copy(nomo = nomo))
}

/**
 * A group name is sent by group id instead of through a plate copy.
 */
private fun platoEcojGrupaNomo(agoj: RedaktiloAgoj, grupo: Grupo, nomo: String) {
    agoj.onGrupaNomo(grupo.id, nomo)
}

/**
 * Replaces only the thickness.
 */
private fun platoEcojDikeco(agoj: RedaktiloAgoj, plato: Plato, dikeco: Int) {
    agoj.onPlato(plato.copy(dikeco = dikeco))
}

private fun platoEcojOrientigxo(agoj: RedaktiloAgoj, plato: Plato, orientigxo: Orientigxo) {
    agoj.onPlato(plato.copy(orientigxo = orientigxo))
}

/**
 * Toggles one edge: with randoj containing A and B, clicking B leaves {A} and clicking C gives {A,
 * B, C}.
 */
private fun platoEcojRando(agoj: RedaktiloAgoj, plato: Plato, rando: Rando) {
    agoj.onPlato(plato.copy(randoj = plato.randoj.sxaltita(rando)))
}

/**
 * Both size fields receive the same error flag and the currently active step field.
 */
@Composable
private fun platoEcojGrandoj(
    plato: Plato,
    erara: Boolean,
    unuo: String,
    stato: RedaktiloStato,
    agoj: RedaktiloAgoj,
) {
    GrandoMezurKampo(GrandoKampo.LONGO, plato, erara, unuo, stato.pasxaGrando, agoj)
    GrandoMezurKampo(GrandoKampo.LARGXO, plato, erara, unuo, stato.pasxaGrando, agoj)
}

/**
 * The active size field decides what the step changes; for example, length 5 with step -10 becomes
 * 0 through sxangxita.
 */
private fun platoEcojGrandoPasxo(agoj: RedaktiloAgoj, stato: RedaktiloStato, plato: Plato, pasxo: Int) {
    agoj.onPlato(stato.pasxaGrando.sxangxita(plato, pasxo))
}

/**
 * Three fields in fixed order (width, height, depth), all sharing the same shift and error flag.
 */
@Composable
private fun platoEcojPozicioj(
    plato: Plato,
    sxovo: Triopo,
    erara: Boolean,
    unuo: String,
    stato: RedaktiloStato,
    agoj: RedaktiloAgoj,
) {
    PozicioKampo(Res.string.pozicio_de_maldekstre, Akso.LARGXO, plato, sxovo, erara, unuo, stato.pasxaPozicio, agoj)
    PozicioKampo(Res.string.pozicio_de_malsupre, Akso.ALTO, plato, sxovo, erara, unuo, stato.pasxaPozicio, agoj)
    PozicioKampo(Res.string.pozicio_de_antauxe, Akso.PROFUNDO, plato, sxovo, erara, unuo, stato.pasxaPozicio, agoj)
}

// Movas la platon laŭ la elektita akso, sed neniam sub nulon.
private fun platoEcojPozicioPasxo(stato: RedaktiloStato, plato: Plato, agoj: RedaktiloAgoj, pasxo: Int) {
    // The axis is the one last chosen by focus or by the multi-select axis selector.
    val akso = stato.pasxaPozicio
    // Clamped at zero: a position of 5 stepped by -10 becomes 0 rather than -5.
    val nova = (plato.pozicio.laux(akso) + pasxo).coerceAtLeast(0)
    // Only that axis of the position changes; the other two keep their values.
    agoj.onPlato(plato.copy(pozicio = plato.pozicio.kun(akso, nova)))
}

// One button per selected plate; selected ids without a plate in the furniture are skipped.
@Composable
private fun FlowRowScope.platoEcojElektitajnButonoj(stato: RedaktiloStato, agoj: RedaktiloAgoj) {
    // Buttons follow the order of stato.elektitaj.
    val meblo = stato.meblo
    val elektitaj = stato.elektitaj.mapNotNull { meblo.plato(it) }
    elektitaj.forEach { ano ->
        SegButono(ano.montrataNomo(), { agoj.onElektiUnuopan(ano.id) })
    }
}

/**
 * Action buttons for the plate or group editor; the wording depends on whether a group is given.
 */
@Composable
private fun FlowRowScope.platoEcojKopiiForigiMalgrupigi(grupo: Grupo?, agoj: RedaktiloAgoj, plato: Plato) {
    // Copy passes this plate's id in both cases.
    SegButono(
        stringResource(if (grupo == null) Res.string.kopii_platon else Res.string.kopii_grupon),
        { agoj.onKopii(plato.id) },
    )
    // Delete removes the current selection through onForigiElektitajn, for a single plate as well
    // as for a group.
    SegButono(
        stringResource(if (grupo == null) Res.string.forigi_platon else Res.string.forigi_grupon),
        agoj.onForigiElektitajn,
    )
    // Ungroup appears only when a group is given and sends that group's id.
    grupo?.let {
        SegButono(
            stringResource(Res.string.malgrupigi),
            { agoj.onMalgrupigi(it.id) },
        )
    }
}

/**
 * Edge labels depend on the plate's orientation, so the same Rando may read differently on
 * differently oriented plates.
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
    // Example: a group member at x 120 whose box starts at x 80 has a shift of -40, so the field
    // shows 80. Entering 100 stores 100 - (-40) = 140, moving the plate by 20, the same amount the
    // box moved.
    agoj.onPlato(
        plato.copy(
            pozicio = plato.pozicio.kun(akso, valoro - sxovo.laux(akso)),
        ),
    )
}

/**
 * Typed sizes go straight into the copy without the zero clamp that the step path applies.
 */
private fun grandoMezurKampoNovaPlato(
    agoj: RedaktiloAgoj,
    kampo: GrandoKampo,
    plato: Plato,
    valoro: Int,
) {
    // The field kind selects which size is replaced before the whole plate goes to onPlato.
    agoj.onPlato(kampo.kun(plato, valoro))
}
