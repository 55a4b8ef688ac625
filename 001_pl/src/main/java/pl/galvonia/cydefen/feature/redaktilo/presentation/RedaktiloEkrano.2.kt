package pl.galvonia.cydefen.feature.redaktilo.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.onKeyEvent
import pl.galvonia.cydefen.core.design.Seg

@Composable
fun RedaktiloEkrano(
    stato: RedaktiloStato,
    agoj: RedaktiloAgoj,
    modifier: Modifier = Modifier,
) {
    val fokuso = remember { FocusRequester() }
    // The key handler reads the latest state through this holder, not the value captured when the
    // lambda was built.
    val nunaStato by rememberUpdatedState(stato)

    // Post elekto de plato la fokuso revenas al la ekrano, por ke la klavoj plu funkciu.
    val kunFokuso = remember(agoj) {
        agoj.copy(
            onPlatoElektita = { id ->
                agoj.onPlatoElektita(id)
                fokuso.requestFocus()
            },
        )
    }

    // Runs once on first composition. It takes focus so keys work without a tap, after the focus
    // requester has been attached.
    LaunchedEffect(Unit) { fokuso.requestFocus() }

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Seg.koloroj.surfaco)
            .focusRequester(fokuso)
            .focusable()
            .onKeyEvent { traktiKlavon(it, nunaStato, kunFokuso) },
    ) {
        SupraBreto(stato, kunFokuso)
        Enhavo(stato, kunFokuso)
        Dialogoj(stato, kunFokuso)
    }
}

@Composable
private fun Enhavo(
    stato: RedaktiloStato,
    agoj: RedaktiloAgoj,
) {
    BoxWithConstraints(
        modifier = Modifier.fillMaxSize(),
    ) {
        CxiujSekcioj(stato, agoj)
    }
}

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
