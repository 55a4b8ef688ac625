package pl.galvonia.cydefen.feature.redaktilo.presentation

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Picks a wide, medium or narrow arrangement of the panels by the available
// width and places the drawing and the panels in it.
@Composable
private fun Enhavo(
    stato: RedaktiloStato,
    agoj: RedaktiloAgoj,
) {
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        // Branches are tried from the widest down, so a width that meets LARGXA_FENESTRO never
        // reaches the two-column layout.
        when {
            maxWidth >= LARGXA_FENESTRO ->
                // Tri kolumnoj: panelo | desegno | panelo
                Row(Modifier.fillMaxSize()) {
                    // The panels here and on the right appear only in the wide layout. Narrower
                    // layouts leave out PanelaÜpo, ŜtatoDeMaŝino, PromptoPanelo and LaseroPanelo.
                    Panelo {
                        PanelaÜpo(stato, agoj)
                        ŜtatoDeMaŝino(stato)
                        PanelaMova(stato, agoj)
                        FormoPanelo(stato, agoj)
                        NabloPanelo(stato, agoj)
                        PaŝaPanelo(stato, agoj)
                    }
                    // weight(1f) gives the drawing whatever width the two panels leave.
                    Desegno(
                        stato, agoj,
                        Modifier.weight(1f).fillMaxHeight(),
                    )
                    Panelo {
                        NavigadoTitolo(stato)
                        PromptoPanelo(stato)
                        NavigadoBoto(stato, agoj)
                        LaseroPanelo(stato)
                        SpindloPanelo(stato)
                    }
                }
            maxWidth >= MEZA_FENESTRO ->
                // Du kolumnoj: desegno | panelo
                Row(Modifier.fillMaxSize()) {
                    Desegno(
                        stato, agoj,
                        Modifier.weight(1f).fillMaxHeight(),
                    )
                    // This single panel merges both side panels and keeps their order, minus the
                    // wide-only parts.
                    Panelo {
                        PanelaMova(stato, agoj)
                        FormoPanelo(stato, agoj)
                        NabloPanelo(stato, agoj)
                        PaŝaPanelo(stato, agoj)
                        NavigadoTitolo(stato)
                        NavigadoBoto(stato, agoj)
                        SpindloPanelo(stato)
                    }
                }
            else ->
                // Mallarĝa: desegno supre, panelo sube
                Column(Modifier.fillMaxSize()) {
                    Desegno(
                        stato, agoj,
                        Modifier.fillMaxWidth().height(ALTO_DE_DESEGNO_EN_MALLARGXA),
                    )
                    // The drawing has a fixed height, so weight(1f) gives this panel all remaining
                    // height.
                    Panelo(Modifier.fillMaxWidth().weight(1f)) {
                        PanelaMova(stato, agoj)
                        FormoPanelo(stato, agoj)
                        NabloPanelo(stato, agoj)
                        PaŝaPanelo(stato, agoj)
                        NavigadoTitolo(stato)
                        NavigadoBoto(stato, agoj)
                        SpindloPanelo(stato)
                    }
                }
        }
    }
}
