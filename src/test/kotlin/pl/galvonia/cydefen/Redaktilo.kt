/*
 * Runs the editor app inside a Compose UI test, with its own view-model store and a fresh
 * temporary home directory, and provides helpers that click, press keys and wait. Every wait
 * checks two things: that the model's state meets a condition, and that the last composed state is
 * that same object, so checks on the screen and on the state see one version. Helpers that change
 * state remember the state from before a click and wait until it differs.
 */
package pl.galvonia.cydefen

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.pressKey
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.test.withKeysDown
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import java.io.File
import java.nio.file.Files
import pl.galvonia.cydefen.core.design.SegDenseco
import pl.galvonia.cydefen.feature.redaktilo.presentation.RedaktiloModelo
import pl.galvonia.cydefen.feature.redaktilo.presentation.RedaktiloStato

/** The running editor as the program joins it: App in a temporary home directory. */
@OptIn(ExperimentalTestApi::class)
internal class Redaktilo(
    val ui: ComposeUiTest,
    val dosierujo: File,
    val modelo: RedaktiloModelo,
    private val komponita: () -> RedaktiloStato?,
) {
    /**
     * Read straight from the model's state flow, so it can be ahead of the screen until atendi
     * returns.
     */
    val stato: RedaktiloStato get() = modelo.container.stateFlow.value

    /** Waits until the model's intents have brought the state to [kondicxo] and the screen shows that state. */
    fun atendi(kondicxo: (RedaktiloStato) -> Boolean) {
        // Identity rather than equality is compared, so a state that is equal to the composed one
        // but newer still waits for recomposition. After five seconds without a match, waitUntil
        // throws and the test fails.
        ui.waitUntil(timeoutMillis = 5_000) { kondicxo(stato) && komponita() === stato }
        ui.waitForIdle()
    }

    /** The [i]-th node matching [m], once the model's intents have made it appear. */
    fun aperu(m: SemanticsMatcher, i: Int = 0): SemanticsNodeInteraction {
        // Polls until more than i nodes match, so that index i exists; waitForIdle then lets the
        // last frame settle before the node is returned.
        ui.waitUntil(timeoutMillis = 5_000) { ui.onAllNodes(m).fetchSemanticsNodes().size > i }
        ui.waitForIdle()
        return ui.onAllNodes(m)[i]
    }

    fun aperu(teksto: String, i: Int = 0) = aperu(hasText(teksto), i)

    /** Clicks the first control labelled [teksto], scrolled into view, once it is shown. */
    fun klaki(teksto: String) = aperu(teksto).performScrollTo().performClick()

    /** Clicks the control labelled [teksto] (text or content description), scrolled into view, and waits for the model. */
    fun alklaki(teksto: String, priskribo: Boolean = false) {
        // Captured before the click so that the wait below needs a new state; a click that changes
        // nothing makes the wait time out.
        val antaux = stato
        aperu(if (priskribo) hasContentDescription(teksto) else hasText(teksto)).performScrollTo().performClick()
        atendi { it != antaux }
    }

    /** Presses [klavo] on the editor while [tenataj] are held down. */
    fun klavi(klavo: Key, tenataj: List<Key> = emptyList()) =
        ui.onRoot().performKeyInput { withKeysDown(tenataj) { pressKey(klavo) } }

    /** Adds a carcass through its dialog after picking [elektoj] there; with none: 16 mm, no material, crowns covering, a back. */
    fun korpuso(vararg elektoj: String) {
        // The plate count before adding decides when the dialog has finished its work.
        val antaux = stato.meblo.platoj.size
        alklaki("Korpus szafki")
        elektoj.forEach { alklaki(it) }
        alklaki("Dodaj korpus")
        atendi { it.meblo.platoj.size > antaux && it.dialogo == null }
    }

    /** Adds one plate through its dialog (16 mm, standing sideways: #1 at the origin, selected). */
    fun unuPlato() {
        // No options are picked, so the dialog's defaults are used.
        alklaki("Pojedyncza płyta")
        alklaki("Dodaj płytę")
    }
}

/** Starts App(SegDenseco.MUSO, dir, dir) with a fresh directory and runs [korpo] against it. */
@OptIn(ExperimentalTestApi::class)
internal fun kunRedaktilo(
    dosierujo: File = Files.createTempDirectory("cydefen").toFile(),
    korpo: Redaktilo.() -> Unit,
) = runComposeUiTest {
    // A private ViewModelStoreOwner lets the test reach the model that App creates, through the
    // store App registers it in.
    val posedanto = object : ViewModelStoreOwner {
        override val viewModelStore = ViewModelStore()
    }
    val store = posedanto.viewModelStore
    // The last state a composition was applied with, collected beside the screen's own collector.
    var komponita: RedaktiloStato? = null
    setContent {
        CompositionLocalProvider(LocalViewModelStoreOwner provides posedanto) {
            App(SegDenseco.MUSO, dosierujo.path, dosierujo.path)
        }
        // single() throws unless the store holds exactly one model. The state is collected here,
        // in the same composition as App, so komponita follows what the screen is built from.
        val nuna = (store[store.keys().single()] as RedaktiloModelo).container.stateFlow.collectAsState().value
        // SideEffect runs only after a composition has been applied, so komponita never holds a
        // state the screen has not used.
        SideEffect { komponita = nuna }
    }
    // The first composition has to finish before the store contains a model to read.
    waitForIdle()
    val modelo = store.keys().single().let { store[it] } as RedaktiloModelo
    Redaktilo(this, dosierujo, modelo) { komponita }.korpo()
}
