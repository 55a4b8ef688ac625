/*
 * Shows the editor screen inside the app theme. It first builds the editor model together with its
 * catalogs, domain operations and file-backed repositories. The theme's density comes from the
 * caller, and the root directory string is resolved through lokaDosierujo to hold the settings.
 * One settings repository instance is shared by the project repository and the model itself, so
 * both read and write the same settings state.
 */
package pl.galvonia.cydefen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel

import pl.galvonia.cydefen.core.design.Seg
import pl.galvonia.cydefen.core.design.SegDenseco
import pl.galvonia.cydefen.core.design.SegTemo
import pl.galvonia.cydefen.core.platformo.lokaDosierujo
import pl.galvonia.cydefen.feature.redaktilo.data.AgordaDosierujo
import pl.galvonia.cydefen.feature.redaktilo.data.DosieraAgordoDeponejo
import pl.galvonia.cydefen.feature.redaktilo.data.DosieraProjektoDeponejo
import pl.galvonia.cydefen.feature.redaktilo.data.EnkonstruitaKomencaSpaco
import pl.galvonia.cydefen.feature.redaktilo.data.EnkonstruitaMaterialoKatalogo
import pl.galvonia.cydefen.feature.redaktilo.data.EnkonstruitaPlatoKatalogo
import pl.galvonia.cydefen.feature.redaktilo.data.EnkonstruitaTabuloKatalogo
import pl.galvonia.cydefen.feature.redaktilo.domain.Agordoj
import pl.galvonia.cydefen.feature.redaktilo.domain.Alsxovo
import pl.galvonia.cydefen.feature.redaktilo.domain.DistancojInterPlatoj
import pl.galvonia.cydefen.feature.redaktilo.domain.DistribuiEgale
import pl.galvonia.cydefen.feature.redaktilo.domain.ElstarantajPlatoj
import pl.galvonia.cydefen.feature.redaktilo.domain.EnmetiInter
import pl.galvonia.cydefen.feature.redaktilo.domain.GrupaSxangxo
import pl.galvonia.cydefen.feature.redaktilo.domain.Grupigi
import pl.galvonia.cydefen.feature.redaktilo.domain.InterpenetrantajPlatoj
import pl.galvonia.cydefen.feature.redaktilo.domain.Kolizioj
import pl.galvonia.cydefen.feature.redaktilo.domain.KopiiPlaton
import pl.galvonia.cydefen.feature.redaktilo.domain.NovaKorpuso
import pl.galvonia.cydefen.feature.redaktilo.domain.NovaPlato
import pl.galvonia.cydefen.feature.redaktilo.domain.OrdoDeListo
import pl.galvonia.cydefen.feature.redaktilo.domain.PlaniTrancxon
import pl.galvonia.cydefen.feature.redaktilo.domain.RegrandigiMeblon
import pl.galvonia.cydefen.feature.redaktilo.domain.SxangxiMaterialon
import pl.galvonia.cydefen.feature.redaktilo.domain.UzuMaterialon
import pl.galvonia.cydefen.feature.redaktilo.presentation.RedaktiloEkrano
import pl.galvonia.cydefen.feature.redaktilo.presentation.RedaktiloModelo

/**
 * Radiko de la komuna interfaco: la temo sekvas [denseco], la agordoj loĝas
 * en la loka dosierujo [radiko], kaj [defauxltaDosierujo] estas la defaŭlta
 * dosierujo de la agordoj.
 */
@Composable
fun App(denseco: SegDenseco, radiko: String, defauxltaDosierujo: String) {
    // The density is handed straight to the theme, so everything below, including the screen
    // layout, inherits its values.
    SegTemo(denseco = denseco) {
        // La redaktilo-modelo kaj ĉiuj ĝiaj dependoj estas kunmetitaj ĉi tie.
        val modelo: RedaktiloModelo = viewModel {
            // Kept in a local so this single instance can go both into AgordaDosierujo and to the
            // model. A second instance would let them drift apart.
            val agordoj = DosieraAgordoDeponejo(
                lokaDosierujo(radiko),
                Agordoj(defauxltaDosierujo),
            )
            // Arguments are positional, so they must follow the constructor's parameter order. The
            // viewModel factory runs only when the owner holds no RedaktiloModelo yet, so later
            // changes to radiko or defauxltaDosierujo do not rebuild it. The function reference
            // ::lokaDosierujo lets AgordaDosierujo resolve directories on its own.
            RedaktiloModelo(
                EnkonstruitaPlatoKatalogo(),
                EnkonstruitaKomencaSpaco(),
                EnkonstruitaTabuloKatalogo(),
                NovaPlato(),
                NovaKorpuso(),
                KopiiPlaton(),
                Alsxovo(),
                PlaniTrancxon(),
                DistancojInterPlatoj(),
                ElstarantajPlatoj(),
                InterpenetrantajPlatoj(),
                Kolizioj(),
                DistribuiEgale(),
                EnmetiInter(),
                RegrandigiMeblon(),
                DosieraProjektoDeponejo(AgordaDosierujo(agordoj, ::lokaDosierujo)),
                EnkonstruitaMaterialoKatalogo(),
                SxangxiMaterialon(),
                agordoj,
                UzuMaterialon(),
                Grupigi(),
                GrupaSxangxo(),
                OrdoDeListo(),
            )
        }

        // Modifier order matters here. The background is painted before safeDrawingPadding, so the
        // surface colour fills behind the system insets while the content is kept clear of them.
        Box(
            modifier = Modifier.fillMaxSize().background(Seg.koloroj.surfaco).safeDrawingPadding(),
            contentAlignment = Alignment.TopStart,
        ) {
            // The screen gets the remembered model, so its state survives recomposition of App.
            RedaktiloEkrano(modelo)
        }
    }
}
