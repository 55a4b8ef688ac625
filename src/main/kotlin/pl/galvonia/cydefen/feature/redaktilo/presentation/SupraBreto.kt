/*
 * Draws the editor's top bar from a RedaktiloStato snapshot and sends every click back through the
 * callbacks in RedaktiloAgoj; it keeps no state of its own. SupraBreto shows the project name and
 * save status, undo and redo buttons driven by the history flags, and a menu button. While
 * menuoMalfermita is true, it also composes the private Menuo dropdown. Opening and closing the
 * menu go through agoj, so the bar only reflects the flag that the state holder changes.
 */
package pl.galvonia.cydefen.feature.redaktilo.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import org.jetbrains.compose.resources.stringResource
import pl.galvonia.cydefen.core.design.Seg
import pl.galvonia.cydefen.core.design.SegButono
import pl.galvonia.cydefen.core.design.SegIkonButono
import pl.galvonia.cydefen.core.design.SegIkonoj
import pl.galvonia.cydefen.core.design.SegInterspacoj
import pl.galvonia.cydefen.core.design.SegMenuApartigilo
import pl.galvonia.cydefen.core.design.SegMenuEro
import pl.galvonia.cydefen.core.design.SegMenuo
import pl.galvonia.cydefen.core.design.SegMenuTitolo
import pl.galvonia.cydefen.core.design.SegTeksto
import cydefen.shared.generated.resources.Res
import cydefen.shared.generated.resources.konservita
import cydefen.shared.generated.resources.konservo_malsukcesis
import cydefen.shared.generated.resources.ne_malfermebla
import cydefen.shared.generated.resources.malfari
import cydefen.shared.generated.resources.refari
import cydefen.shared.generated.resources.menuo
import cydefen.shared.generated.resources.menuo_konservi
import cydefen.shared.generated.resources.sxlosilo_konservi
import cydefen.shared.generated.resources.menuo_sxargxi
import cydefen.shared.generated.resources.menuo_sxargxi_malplena
import cydefen.shared.generated.resources.menuo_regrandigi
import cydefen.shared.generated.resources.menuo_materialoj
import cydefen.shared.generated.resources.menuo_agordoj
import cydefen.shared.generated.resources.projekto_sen_nomo

/**
 * Supra breto: tutlarĝa breto supre kun la projektnomo
 * (+ konserv-stato), malfari/refari, kaj menuo-butono kun glitlisto
 * (konservi/malfermi-lastajn/regrandigi/materialoj/agordoj).
 */
@Composable
fun SupraBreto(stato: RedaktiloStato, agoj: RedaktiloAgoj) {
    val koloroj = Seg.koloroj
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(koloroj.neuxtrala)
            .padding(horizontal = SegInterspacoj.lg, vertical = SegInterspacoj.sm),
        horizontalArrangement = Arrangement.spacedBy(SegInterspacoj.sm),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the name column all the width the buttons leave, which pushes the
        // buttons to the end of the row.
        Column(Modifier.weight(1f)) {
            // Trimming before ifEmpty means a name of only spaces, such as "   ", also falls back
            // to the untitled-project string; any other name is shown trimmed.
            val nomo = stato.projektoNomo.trim().ifEmpty { stringResource(Res.string.projekto_sen_nomo) }
            SegTeksto(nomo, Seg.tiparo.titoloGranda)
            // Konserv-stato sub la nomo; sen stato nenio montriĝas.
            when (stato.konservo) {
                Konservo.KONSERVITA -> SegTeksto(
                    stringResource(Res.string.konservita),
                    Seg.tiparo.noto, koloro = koloroj.duaranga,
                )
                Konservo.MALSUKCESIS -> SegTeksto(
                    stringResource(Res.string.konservo_malsukcesis),
                    Seg.tiparo.noto, koloro = koloroj.eraro,
                )
                Konservo.NE_MALFERMEBLA -> SegTeksto(
                    stringResource(Res.string.ne_malfermebla),
                    Seg.tiparo.noto, koloro = koloroj.eraro,
                )
                // konservo is nullable, so the when must cover null, which stands for no save
                // status and draws nothing.
                null -> Unit
            }
        }
        // Whether the button is enabled follows historio.malfarebla; the ikono lambda passes its
        // receiver, colour and stroke on to the shared undo icon.
        SegIkonButono(
            stringResource(Res.string.malfari),
            onKlako = agoj.onMalfari,
            ebla = stato.historio.malfarebla,
            ikono = { koloro, streko -> SegIkonoj.malfaro(this, koloro, streko) },
        )
        // Mirrors the undo button, using historio.refarebla and the redo icon.
        SegIkonButono(
            stringResource(Res.string.refari),
            onKlako = agoj.onRefari,
            ebla = stato.historio.refarebla,
            ikono = { koloro, streko -> SegIkonoj.refaro(this, koloro, streko) },
        )
        Box {
            // ebla is false while the menu is open, so onMenuo only acts on a closed menu; the
            // anchor inside Menuo handles closing.
            SegButono(stringResource(Res.string.menuo), onKlako = agoj.onMenuo, ebla = !stato.menuoMalfermita)
            // The list is composed only while menuoMalfermita is true, so it stays visible until
            // that flag turns false.
            if (stato.menuoMalfermita) Menuo(stato, agoj)
        }
    }
}

@Composable
private fun Menuo(stato: RedaktiloStato, agoj: RedaktiloAgoj) {
    // Glitlisto ankrita ĉe la menuo-butono, kiu ankaŭ fermas ĝin.
    SegMenuo(onFerma = agoj.onFermiMenuon, ankro = {
        SegButono(stringResource(Res.string.menuo), onKlako = agoj.onFermiMenuon)
    }) {
        // The save entry passes the sxlosilo_konservi string as avizeto next to its label.
        SegMenuEro(
            stringResource(Res.string.menuo_konservi),
            onKlako = agoj.onKonserviAuxDemandi,
            avizeto = stringResource(Res.string.sxlosilo_konservi),
        )
        SegMenuApartigilo()
        SegMenuTitolo(stringResource(Res.string.menuo_sxargxi))
        // With no recent projects, a heading with the empty message takes the place of the list,
        // so the section is never blank.
        if (stato.lastaj.isEmpty()) {
            SegMenuTitolo(stringResource(Res.string.menuo_sxargxi_malplena))
        } else {
            for (projekto in stato.lastaj) {
                // The project's nomo is both the shown label and the argument given to onMalfermi.
                SegMenuEro(projekto.nomo, onKlako = { agoj.onMalfermi(projekto.nomo) }, lingva = true)
            }
        }
        SegMenuApartigilo()
        // The three dialog entries differ only in the Dialogo value they pass to onElMenuo.
        SegMenuEro(stringResource(Res.string.menuo_regrandigi), onKlako = { agoj.onElMenuo(Dialogo.REGRANDIGO) })
        SegMenuEro(stringResource(Res.string.menuo_materialoj), onKlako = { agoj.onElMenuo(Dialogo.MATERIALOJ) })
        SegMenuEro(stringResource(Res.string.menuo_agordoj), onKlako = { agoj.onElMenuo(Dialogo.AGORDOJ) })
    }
}
