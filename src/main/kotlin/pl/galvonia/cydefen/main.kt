/*
 * Opens one desktop window that exits the application when closed, shows an icon decoded from a
 * classpath PNG, and renders App with a directory under the user's home.
 */
package pl.galvonia.cydefen

import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import java.io.File
import org.jetbrains.skia.Image
import pl.galvonia.cydefen.core.design.SegDenseco

/**
 * Wejście desktopu Compose (JVM).
 */
public fun main(): Unit =
    application {
        Window(
            onCloseRequest = ::exitApplication,
            title = "Serrator Laminaris",
            // Ikona okna wczytywana raz z zasobu classpath.
            icon = remember {
                // The resource bytes are decoded by Skia into a Compose bitmap; if the resource is
                // absent, the !! throws.
                BitmapPainter(
                    Image.makeFromEncoded(object {}.javaClass.getResource("/ikono.png")!!.readBytes())
                        .toComposeImageBitmap()
                )
            },
        ) {
            // With a home of /home/a, this yields /home/a/.cydefen; the directory is not created
            // here.
            val radiko = File(System.getProperty("user.home"), ".cydefen").path
            // The same path is passed as both the second and third argument.
            App(
                SegDenseco.MUSO,
                radiko,
                radiko,
            )
        }
    }
