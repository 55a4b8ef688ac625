package pl.galvonia.cydefen.feature.redaktilo.presentation

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.isCtrlPressed
import androidx.compose.ui.input.key.isMetaPressed
import androidx.compose.ui.input.key.isShiftPressed
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import pl.galvonia.cydefen.feature.redaktilo.domain.Akso

// Movklavoj: akso kaj direkto.
private val SAGOJ = mapOf(
    Key.DirectionLeft to (Akso.LARGXO to -1),
    Key.DirectionRight to (Akso.LARGXO to 1),
    Key.DirectionUp to (Akso.ALTO to 1),
    Key.DirectionDown to (Akso.ALTO to -1),
    Key.PageUp to (Akso.PROFUNDO to 1),
    Key.PageDown to (Akso.PROFUNDO to -1),
)

/**
 * Traktas [evento]-n kontraŭ [stato]; liveras la ordonojn per [agoj].
 *
 * Redonas `true`, se la klavo estis traktita.
 *
 * - Ctrl/Meta+Z malfaras; Ctrl/Meta+Maj+Z kaj Ctrl/Meta+Y refaras.
 * - Ctrl/Meta+S konservas aŭ demandas.
 * - Ctrl/Meta+D kopias la elektitan platon.
 * - Delete/Backspace forigas la elektitajn; Esc malelektas, krom en plurelekto.
 * - Sagoklavoj kaj PageUp/PageDown movas la elekton je 1, kun Maj je 10.
 */
fun traktiKlavon(
    evento: KeyEvent,
    stato: RedaktiloStato,
    agoj: RedaktiloAgoj,
): Boolean {
    // Key-up events return false, so each press acts only once.
    if (evento.type != KeyEventType.KeyDown) return false

    val rimedo = evento.isCtrlPressed || evento.isMetaPressed
    val elektita = stato.elektita

    when {
        // This must stay above plain Ctrl+Z, or Ctrl+Shift+Z would undo instead of redo.
        rimedo && evento.key == Key.Z && evento.isShiftPressed -> agoj.onRefari()
        rimedo && evento.key == Key.Z -> agoj.onMalfari()
        rimedo && evento.key == Key.Y -> agoj.onRefari()

        rimedo && evento.key == Key.S -> agoj.onKonserviAuxDemandi()

        // With no single selection, Ctrl+D matches no later branch and returns false.
        rimedo && evento.key == Key.D && elektita != null -> agoj.onKopii(elektita)

        !rimedo && (evento.key == Key.Delete || evento.key == Key.Backspace) && stato.elektitaj.isNotEmpty() ->
            agoj.onForigiElektitajn()

        !rimedo && evento.key == Key.Escape -> agoj.onElekti(null)

        !rimedo && evento.key in SAGOJ -> {
            // With nothing selected, the arrow key is reported as not handled.
            if (stato.elektitaj.isEmpty()) return false
            val (akso, signo) = SAGOJ.getValue(evento.key)
            // Shift scales the step by ten, so Shift+PageDown moves by -10 along PROFUNDO.
            agoj.onMovi(akso, signo * if (evento.isShiftPressed) 10 else 1)
        }

        else -> return false
    }
    return true
}
