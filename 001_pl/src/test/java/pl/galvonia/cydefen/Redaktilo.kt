package pl.galvonia.cydefen

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.runComposeUiTest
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
internal class Redaktilo(val ui: ComposeUiTest, val dosierujo: File, private val modelo: RedaktiloModelo) {
    val stato: RedaktiloStato get() = modelo.container.stateFlow.value

    /** Waits until the model's intents have brought the state to [kondicxo]. */
    fun atendi(kondicxo: (RedaktiloStato) -> Boolean) {
        ui.waitUntil(timeoutMillis = 5_000) { kondicxo(stato) }
        ui.waitForIdle()
    }
}

/** Starts App(SegDenseco.MUSO, dir, dir) with a fresh directory and runs [korpo] against it. */
@OptIn(ExperimentalTestApi::class)
internal fun kunRedaktilo(
    dosierujo: File = Files.createTempDirectory("cydefen").toFile(),
    korpo: Redaktilo.() -> Unit,
) = runComposeUiTest {
    val posedanto = object : ViewModelStoreOwner {
        override val viewModelStore = ViewModelStore()
    }
    setContent {
        CompositionLocalProvider(LocalViewModelStoreOwner provides posedanto) {
            App(SegDenseco.MUSO, dosierujo.path, dosierujo.path)
        }
    }
    waitForIdle()
    val store = posedanto.viewModelStore
    val modelo = store.keys().single().let { store[it] } as RedaktiloModelo
    Redaktilo(this, dosierujo, modelo).korpo()
}
