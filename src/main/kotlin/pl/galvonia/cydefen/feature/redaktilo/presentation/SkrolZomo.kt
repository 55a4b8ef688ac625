package pl.galvonia.cydefen.feature.redaktilo.presentation

import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventType

/**
 * Zomo per la musrado: ĉe ĉiu skrol-evento kun ne-nula vertikala delto, la
 * ŝanĝoj estas konsumitaj kaj [nunaOnZomi] ricevas la faktoron 1.25 (supren)
 * aŭ 0.8 (malsupren).
 */
internal suspend fun AwaitPointerEventScope.skrolZomo(
    nunaOnZomi: State<(Float) -> Unit>,
) {
    // Runs until the enclosing gesture coroutine is cancelled.
    while (true) {
        val evento = awaitPointerEvent()
        if (evento.type != PointerEventType.Scroll) continue
        // Sums the deltas of all changes; a negative total (scroll up) zooms in.
        val delto = evento.changes.fold(0f) { sumo, sxangxo -> sumo + sxangxo.scrollDelta.y }
        if (delto == 0f) continue
        // Consumed so no other handler also scrolls on the same event.
        evento.changes.forEach { it.consume() }
        // 1.25 and 0.8 are reciprocals, so one notch up then down restores the zoom.
        nunaOnZomi.value(if (delto < 0f) 1.25f else 0.8f)
    }
}
