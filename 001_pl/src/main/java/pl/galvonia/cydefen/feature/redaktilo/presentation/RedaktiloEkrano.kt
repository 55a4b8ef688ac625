package pl.galvonia.cydefen.feature.redaktilo.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.orbitmvi.orbit.compose.collectAsState

// ─── Dimensioj ────────────────────────────────────────────────────────────────

private val LARGXA_FENESTRO = 840.dp
private val MEZA_FENESTRO   = 600.dp
private val LARGXO_DE_PANELO = 320.dp
// Alto de la desegna areo en mallarĝa fenestro.
private val ALTO_DE_DESEGNO_EN_MALLARGXA = 320.dp
private val LARGXO_DE_TEKSTO     = 480.dp
// Paŝoj por movado de la elektitaj platoj: malgranda / meza / granda.
private val PASXOJ_DE_MOVO = listOf(1, 10, 100)
// ─── Ĉefa ekrano ─────────────────────────────────────────────────────────────

@Composable
fun RedaktiloEkrano(
    modelo: RedaktiloModelo,
    modifier: Modifier = Modifier,
) {
    // Every new state emitted by the model recomposes this screen.
    val stato by modelo.collectAsState()
    // Keyed on modelo, so the same RedaktiloAgoj instance survives recompositions caused by state
    // changes and is rebuilt only when a different model is passed in.
    val agoj = remember(modelo) {
        // Arguments are positional, so their order must match the RedaktiloAgoj constructor
        // parameters exactly; references with the same function type could be swapped without a
        // compile error.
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
    // Keyed on modelo, so sxargxi runs once when the screen enters composition and again only for
    // a new model, never on ordinary recomposition.
    LaunchedEffect(modelo) { modelo.sxargxi() }

    RedaktiloEkrano(stato = stato, agoj = agoj, modifier = modifier)
}
