package pl.galvonia.cydefen.feature.redaktilo.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import pl.galvonia.cydefen.core.design.Seg
import pl.galvonia.cydefen.core.design.SegInterspacoj
import pl.galvonia.cydefen.core.design.SegPasxoj
import pl.galvonia.cydefen.core.design.SegTeksto
import pl.galvonia.cydefen.feature.redaktilo.domain.Akso
import pl.galvonia.cydefen.feature.redaktilo.domain.Plato
import cydefen.shared.generated.resources.Res
import cydefen.shared.generated.resources.akso_alto
import cydefen.shared.generated.resources.akso_largxo
import cydefen.shared.generated.resources.akso_profundo
import cydefen.shared.generated.resources.etikedo_kun_akso

/**
 * Both when blocks cover every GrandoKampo with no else branch, so a new entry won't compile until
 * it gets a branch here and in kun.
 */
private fun GrandoKampo.valoro(plato: Plato): Int = when (this) {
    GrandoKampo.LONGO -> plato.longo
    GrandoKampo.LARGXO -> plato.largxo
}

/**
 * Returns a copy with only that field replaced; the given plato is unchanged, so callers must use
 * the result. Via sxangxita, longo 3 with step -5 becomes 0.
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
    // Being @Composable, litero can only be called during composition, which is why kunAkso is
    // composable too.
    Akso.LARGXO -> stringResource(Res.string.akso_largxo)
    Akso.ALTO -> stringResource(Res.string.akso_alto)
    Akso.PROFUNDO -> stringResource(Res.string.akso_profundo)
}
