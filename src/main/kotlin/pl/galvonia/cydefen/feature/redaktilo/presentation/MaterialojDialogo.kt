/*
 * Draws the editor's modal dialogs: the material list, choosing a material for the selected
 * plates, editing one material draft, saving the project, and the projects-folder setting. Every
 * dialog reads a RedaktiloStato snapshot and reports each user action through a callback on
 * RedaktiloAgoj, so the dialogs keep no state of their own. Material edits go through onMalneto as
 * whole Materialo copies with one property replaced. The index in stato.materialoRedakto decides
 * whether the editor changes an existing entry or appends a new one. MaterialoVico and KoloroPeco
 * are shared row and swatch pieces, and koloroDeMaterialo turns a stored 0xRRGGBB int into an
 * opaque Compose Color.
 */
package pl.galvonia.cydefen.feature.redaktilo.presentation

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import org.jetbrains.compose.resources.stringResource

import pl.galvonia.cydefen.core.design.Seg
import pl.galvonia.cydefen.core.design.SegButono
import pl.galvonia.cydefen.core.design.SegDialogo
import pl.galvonia.cydefen.core.design.SegElekto
import pl.galvonia.cydefen.core.design.SegInterspacoj
import pl.galvonia.cydefen.core.design.SegMezurKampo
import pl.galvonia.cydefen.core.design.SegRadiusoj
import pl.galvonia.cydefen.core.design.SegTekstKampo
import pl.galvonia.cydefen.core.design.SegTeksto
import pl.galvonia.cydefen.feature.redaktilo.domain.Fibroj
import pl.galvonia.cydefen.feature.redaktilo.domain.Materialo
import pl.galvonia.cydefen.feature.redaktilo.domain.Tabulo

import cydefen.shared.generated.resources.Res
import cydefen.shared.generated.resources.agordoj_dosierujo
import cydefen.shared.generated.resources.agordoj_konservi
import cydefen.shared.generated.resources.agordoj_titolo
import cydefen.shared.generated.resources.fermi
import cydefen.shared.generated.resources.fibroj_horizontalaj
import cydefen.shared.generated.resources.fibroj_sensignifaj
import cydefen.shared.generated.resources.fibroj_vertikalaj
import cydefen.shared.generated.resources.konservi
import cydefen.shared.generated.resources.konservo_malsukcesis
import cydefen.shared.generated.resources.konservo_titolo
import cydefen.shared.generated.resources.materialo_aldoni
import cydefen.shared.generated.resources.materialo_dikeco
import cydefen.shared.generated.resources.materialo_elekti
import cydefen.shared.generated.resources.materialo_elekto_titolo
import cydefen.shared.generated.resources.materialo_fibroj
import cydefen.shared.generated.resources.materialo_forigi
import cydefen.shared.generated.resources.materialo_koloro
import cydefen.shared.generated.resources.materialo_koloro_nomo
import cydefen.shared.generated.resources.materialo_nomo
import cydefen.shared.generated.resources.materialo_nova
import cydefen.shared.generated.resources.materialo_priskribo
import cydefen.shared.generated.resources.materialo_redakti
import cydefen.shared.generated.resources.materialo_redakto_titolo
import cydefen.shared.generated.resources.materialo_sen_koloro
import cydefen.shared.generated.resources.materialo_tabulo_largxo
import cydefen.shared.generated.resources.materialo_tabulo_longo
import cydefen.shared.generated.resources.materialoj_helpo
import cydefen.shared.generated.resources.materialoj_malplena
import cydefen.shared.generated.resources.materialoj_titolo
import cydefen.shared.generated.resources.nuligi
import cydefen.shared.generated.resources.projekto_nomo
import cydefen.shared.generated.resources.projekto_nomo_anstatauxo
import cydefen.shared.generated.resources.unuo_milimetroj

/**
 * Bazŝablono por nova materialo, se la listo de materialoj estas malplena.
 */
private val NOVA = Materialo(
    nomo = "",
    dikeco = 18,
    tabulo = Tabulo(2800, 2070, 4),
    fibroj = Fibroj.SENSIGNIFAJ,
)

/**
 * Listo de la materialoj de la meblo, kun redaktado kaj aldonado.
 */
@Composable
fun MaterialojDialogo(stato: RedaktiloStato, agoj: RedaktiloAgoj) {
    // Closing this dialog leaves the material list unchanged, because edits happen only in the
    // separate editor opened by the row buttons.
    SegDialogo(
        titolo = stringResource(Res.string.materialoj_titolo),
        onFermi = agoj.onFermiDialogon,
    ) {
        SegTeksto(
            stringResource(Res.string.materialoj_helpo),
            stilo = Seg.tiparo.noto,
            koloro = Seg.koloroj.duaranga,
        )
        // The empty-list note is extra, not a replacement: the add button below is still shown, so
        // the first material can be created from here.
        if (stato.meblo.materialoj.isEmpty()) {
            SegTeksto(stringResource(Res.string.materialoj_malplena), stilo = Seg.tiparo.teksto)
        }
        // key(indekso) ties each row's remembered lambda to its position in the list. The remember
        // keys include the material, so the lambda is rebuilt when a different material ends up in
        // that slot.
        stato.meblo.materialoj.forEachIndexed { indekso, materialo ->
            key(indekso) {
                MaterialoVico(materialo) {
                    SegButono(
                        teksto = stringResource(Res.string.materialo_redakti),
                        onKlako = remember(agoj, indekso, materialo) {
                            { agoj.onRedaktiMaterialon(indekso, materialo) }
                        },
                    )
                }
            }
        }
        // The new draft copies thickness, sheet and grain from the last material and takes only
        // the localized name. For example, if the last material is 16 mm on a 2500×1250 sheet, the
        // new draft starts at 16 mm on 2500×1250. With an empty list it starts from NOVA: 18 mm on
        // a 2800×2070 sheet.
        val nomo = stringResource(Res.string.materialo_nova)
        val lasta = stato.meblo.materialoj.lastOrNull()
        val sxablono = (lasta ?: NOVA).copy(nomo = nomo)
        Row(
            horizontalArrangement = Arrangement.spacedBy(SegInterspacoj.sm),
            verticalAlignment = Alignment.Top,
        ) {
            // The index passed is the list size, one past the last entry. With 3 materials it is
            // 3, which MaterialoDialogo reads as a new entry to append.
            SegButono(
                teksto = stringResource(Res.string.materialo_aldoni),
                onKlako = remember(agoj, stato.meblo.materialoj, sxablono) {
                    { agoj.onRedaktiMaterialon(stato.meblo.materialoj.size, sxablono) }
                },
            )
            // Marked as the primary button, since closing is the expected way out of this list.
            SegButono(stringResource(Res.string.fermi), agoj.onFermiDialogon, cxefa = true)
        }
    }
}

/**
 * Elekto de materialo por la elektitaj platoj.
 */
@Composable
fun MaterialoElektoDialogo(stato: RedaktiloStato, agoj: RedaktiloAgoj) {
    // The title is formatted with the number of currently selected plates.
    SegDialogo(
        titolo = stringResource(Res.string.materialo_elekto_titolo, stato.elektitaj.size),
        onFermi = agoj.onFermiDialogon,
    ) {
        if (stato.meblo.materialoj.isEmpty()) {
            SegTeksto(stringResource(Res.string.materialoj_malplena), stilo = Seg.tiparo.teksto)
        }
        // Only elektitaPlato is looked up. When it is null, nuna is null and no row is
        // highlighted, even if several plates are selected.
        val nuna = stato.elektitaPlato?.let { stato.meblo.materialoDe(it) }
        stato.meblo.materialoj.forEachIndexed { indekso, materialo ->
            key(indekso) {
                // A row counts as current when its material equals nuna by ==. The same test makes
                // that row's button the primary one.
                MaterialoVico(materialo, elektita = materialo == nuna) {
                    SegButono(
                        teksto = stringResource(Res.string.materialo_elekti),
                        onKlako = remember(agoj, materialo) {
                            { agoj.onUzuMaterialon(materialo) }
                        },
                        cxefa = materialo == nuna,
                    )
                }
            }
        }
        // Cancelling only closes the dialog; no material is applied.
        SegButono(stringResource(Res.string.nuligi), agoj.onFermiDialogon)
    }
}

/**
 * Redaktofenestro por unu materialo.
 */
@Composable
fun MaterialoDialogo(stato: RedaktiloStato, agoj: RedaktiloAgoj) {
    // Draws nothing when no edit is in progress, so the caller can invoke this unconditionally.
    val redakto = stato.materialoRedakto ?: return
    // Every field shows the unsaved draft, not the entry stored in the list.
    val materialo = redakto.malneto
    // An index below the list size means an existing entry; an index equal to the size means
    // appending. With 2 materials, index 1 edits the second entry and index 2 adds a third.
    val ekzistanta = redakto.indekso < stato.meblo.materialoj.size
    val titolo = if (ekzistanta) Res.string.materialo_redakto_titolo else Res.string.materialo_nova
    val unuo = stringResource(Res.string.unuo_milimetroj)
    // Dismissing the dialog goes through onNuligiMaterialon, the same action as the cancel button,
    // rather than the generic dialog close.
    SegDialogo(
        titolo = stringResource(titolo),
        onFermi = agoj.onNuligiMaterialon,
    ) {
        // Each field sends a full copy of the draft to onMalneto. The lambda is remembered with
        // materialo as a key so that it captures the newest draft; a stale capture would copy an
        // older draft and drop the edits made since.
        SegTekstKampo(
            etikedo = stringResource(Res.string.materialo_nomo),
            valoro = materialo.nomo,
            onValoro = remember(agoj, materialo) {
                { agoj.onMalneto(materialo.copy(nomo = it)) }
            },
        )
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(SegInterspacoj.lg),
            verticalArrangement = Arrangement.spacedBy(SegInterspacoj.sm),
        ) {
            SegMezurKampo(
                etikedo = stringResource(Res.string.materialo_dikeco),
                valoro = materialo.dikeco,
                onValoro = remember(agoj, materialo) {
                    { agoj.onMalneto(materialo.copy(dikeco = it)) }
                },
                unuo = unuo,
            )
            // Length and width use a nested copy of tabulo, so changing one keeps the other sheet
            // values.
            SegMezurKampo(
                etikedo = stringResource(Res.string.materialo_tabulo_longo),
                valoro = materialo.tabulo.longo,
                onValoro = remember(agoj, materialo) {
                    { agoj.onMalneto(materialo.copy(tabulo = materialo.tabulo.copy(longo = it))) }
                },
                unuo = unuo,
            )
            SegMezurKampo(
                etikedo = stringResource(Res.string.materialo_tabulo_largxo),
                valoro = materialo.tabulo.largxo,
                onValoro = remember(agoj, materialo) {
                    { agoj.onMalneto(materialo.copy(tabulo = materialo.tabulo.copy(largxo = it))) }
                },
                unuo = unuo,
            )
        }
        SegTeksto(
            stringResource(Res.string.materialo_fibroj),
            stilo = Seg.tiparo.etikedoEta,
        )
        // Offers every Fibroj entry, each labelled through nomo().
        SegElekto(
            opcioj = Fibroj.entries,
            elektita = materialo.fibroj,
            onElekto = remember(agoj, materialo) {
                { agoj.onMalneto(materialo.copy(fibroj = it)) }
            },
            etikedo = { it.nomo() },
        )
        SegTeksto(
            stringResource(Res.string.materialo_koloro),
            stilo = Seg.tiparo.etikedoEta,
        )
        // The palette comes from stato.koloroj. A null koloro in the draft means "no colour".
        KoloroElekto(
            koloroj = stato.koloroj,
            elektita = materialo.koloro,
            onElekto = remember(agoj, materialo) {
                { agoj.onMalneto(materialo.copy(koloro = it)) }
            },
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(SegInterspacoj.sm),
            verticalAlignment = Alignment.Top,
        ) {
            // Saving stays disabled while the name is empty or whitespace only.
            SegButono(
                teksto = stringResource(Res.string.konservi),
                onKlako = agoj.onKonserviMaterialon,
                cxefa = true,
                ebla = materialo.nomo.isNotBlank(),
            )
            SegButono(stringResource(Res.string.nuligi), agoj.onNuligiMaterialon)
            // Only existing entries can be deleted, and the button label includes the material's
            // name.
            if (ekzistanta) {
                SegButono(
                    teksto = stringResource(Res.string.materialo_forigi, materialo.nomo),
                    onKlako = agoj.onForigiMaterialon,
                )
            }
        }
    }
}

/**
 * Vico de unu materialo: koloro, nomo, priskribo kaj ago.
 */
@Composable
private fun MaterialoVico(
    materialo: Materialo,
    elektita: Boolean = false,
    ago: @Composable () -> Unit,
) {
    // One shape is used for both background and border, so the fill and the outline share the same
    // rounded corners.
    val formo = RoundedCornerShape(SegRadiusoj.eta)
    // Selected rows get the stronger neutral background; all other rows use the surface colour.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                if (elektita) Seg.koloroj.neuxtralaForta else Seg.koloroj.surfaco,
                formo,
            )
            .border(SegInterspacoj.maldikaLinio, Seg.koloroj.limlinio, formo)
            .padding(SegInterspacoj.md),
        horizontalArrangement = Arrangement.spacedBy(SegInterspacoj.md),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        KoloroPeco(materialo.koloro)
        // weight(1f) gives the text all the leftover width, which keeps the action slot pinned to
        // the right edge.
        Column(modifier = Modifier.weight(1f)) {
            SegTeksto(materialo.nomo, stilo = Seg.tiparo.teksto)
            // The description string receives thickness, sheet length, sheet width and the
            // localized grain name, in that order.
            SegTeksto(
                stringResource(
                    Res.string.materialo_priskribo,
                    materialo.dikeco,
                    materialo.tabulo.longo,
                    materialo.tabulo.largxo,
                    materialo.fibroj.nomo(),
                ),
                stilo = Seg.tiparo.noto,
                koloro = Seg.koloroj.duaranga,
            )
        }
        // The caller supplies the trailing control, such as an edit button or a select button.
        ago()
    }
}

/**
 * Elektado de koloro por materialo: "sen koloro" + la donitaj koloroj.
 */
@Composable
private fun KoloroElekto(
    koloroj: List<Int>,
    elektita: Int?,
    onElekto: (Int?) -> Unit,
) {
    // selectableGroup groups the swatches, which are marked as radio buttons, into one choice for
    // accessibility services.
    FlowRow(
        modifier = Modifier.selectableGroup(),
        horizontalArrangement = Arrangement.spacedBy(SegInterspacoj.sm),
        verticalArrangement = Arrangement.spacedBy(SegInterspacoj.sm),
    ) {
        // The "no colour" swatch always comes first and is selected exactly when elektita is null.
        KoloroPeco(
            koloro = null,
            elektita = elektita == null,
            nomo = stringResource(Res.string.materialo_sen_koloro),
            onKlako = remember(onElekto) { { onElekto(null) } },
        )
        // Each swatch is selected when its int equals elektita. Its accessible name uses the hex
        // form from deksesuma.
        koloroj.forEach { koloro ->
            KoloroPeco(
                koloro = koloro,
                elektita = elektita == koloro,
                nomo = stringResource(Res.string.materialo_koloro_nomo, koloro.deksesuma()),
                onKlako = remember(onElekto, koloro) { { onElekto(koloro) } },
            )
        }
    }
}

/**
 * Koloropeco kun rondigitaj anguloj — `koloro = null` signifas "sen koloro"
 * (diagonala strio).
 */
@Composable
fun KoloroPeco(
    koloro: Int?,
    elektita: Boolean = false,
    nomo: String? = null,
    onKlako: (() -> Unit)? = null,
) {
    // Shared by the editor's colour picker and by the display-only swatch in MaterialoVico.
    val formo = RoundedCornerShape(SegRadiusoj.eta)
    val koloroj = Seg.koloroj
    Canvas(
        modifier = Modifier
            .size(Seg.denseco.altoDeRegilo)
            .clip(formo)
            .background(koloro?.let { koloroDeMaterialo(it) } ?: koloroj.surfaco)
            .border(
                if (elektita) SegInterspacoj.konturo * 2 else SegInterspacoj.konturo,
                koloroj.inko,
                formo,
            )
            .then(
                if (onKlako != null) {
                    // Only swatches given a click handler become selectable radio buttons; the
                    // swatches in list rows stay plain.
                    Modifier.selectable(
                        selected = elektita,
                        role = Role.RadioButton,
                        onClick = onKlako,
                    )
                } else {
                    Modifier
                },
            )
            .semantics {
                // The content description is set only when a name is given, so the display-only
                // swatches in rows carry none.
                if (nomo != null) contentDescription = nomo
            },
    ) {
        // The "no colour" mark is a line from the bottom-left corner to the top-right corner.
        if (koloro == null) {
            drawLine(
                color = koloroj.duaranga,
                start = Offset(0f, size.height),
                end = Offset(size.width, 0f),
                strokeWidth = SegInterspacoj.maldikaLinio.toPx(),
            )
        }
    }
}

/**
 * Konvertas `0xRRGGBB` al opaka koloro.
 */
fun koloroDeMaterialo(koloro: Int): Color = Color(0xFF000000.toInt() or koloro)

/**
 * Pads to six hex digits and upper-cases the result. For example, 65280 becomes "ff00", then
 * "00ff00", then "#00FF00".
 */
private fun Int.deksesuma(): String = "#" + toString(16).padStart(6, '0').uppercase()

/**
 * Composable because stringResource is. The when covers all three grain values.
 */
@Composable
private fun Fibroj.nomo(): String = when (this) {
    Fibroj.HORIZONTALAJ -> stringResource(Res.string.fibroj_horizontalaj)
    Fibroj.VERTIKALAJ -> stringResource(Res.string.fibroj_vertikalaj)
    Fibroj.SENSIGNIFAJ -> stringResource(Res.string.fibroj_sensignifaj)
}

/**
 * Konservo de la projekto — nomo de la projekto, eraro se la konservo
 * malsukcesis.
 */
@Composable
fun KonservoDialogo(stato: RedaktiloStato, agoj: RedaktiloAgoj) {
    // Closing without saving drops nothing from the state; the typed name stays in
    // stato.projektoNomo.
    SegDialogo(
        titolo = stringResource(Res.string.konservo_titolo),
        onFermi = agoj.onFermiDialogon,
    ) {
        SegTekstKampo(
            etikedo = stringResource(Res.string.projekto_nomo),
            valoro = stato.projektoNomo,
            onValoro = agoj.onProjektoNomo,
            anstatauxo = stringResource(Res.string.projekto_nomo_anstatauxo),
        )
        // The error line appears only while stato.konservo is MALSUKCESIS.
        if (stato.konservo == Konservo.MALSUKCESIS) {
            SegTeksto(
                stringResource(Res.string.konservo_malsukcesis),
                stilo = Seg.tiparo.tekstoEta,
                koloro = Seg.koloroj.eraro,
            )
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(SegInterspacoj.sm),
            verticalAlignment = Alignment.Top,
        ) {
            // Saving is disabled while the project name is blank.
            SegButono(
                teksto = stringResource(Res.string.konservi),
                onKlako = agoj.onKonservi,
                cxefa = true,
                ebla = stato.projektoNomo.isNotBlank(),
            )
            SegButono(stringResource(Res.string.nuligi), agoj.onFermiDialogon)
        }
    }
}

/**
 * Agordoj — la dosierujo de la projektoj.
 */
@Composable
fun AgordojDialogo(stato: RedaktiloStato, agoj: RedaktiloAgoj) {
    // The text field edits stato.novaDosierujo, a pending value that is separate from the folder
    // currently in use.
    SegDialogo(
        titolo = stringResource(Res.string.agordoj_titolo),
        onFermi = agoj.onFermiDialogon,
    ) {
        SegTekstKampo(
            etikedo = stringResource(Res.string.agordoj_dosierujo),
            valoro = stato.novaDosierujo,
            onValoro = agoj.onNovaDosierujo,
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(SegInterspacoj.sm),
            verticalAlignment = Alignment.Top,
        ) {
            // Saving the setting is disabled while the folder text is blank.
            SegButono(
                teksto = stringResource(Res.string.agordoj_konservi),
                onKlako = agoj.onKonserviAgordojn,
                cxefa = true,
                ebla = stato.novaDosierujo.isNotBlank(),
            )
            SegButono(stringResource(Res.string.nuligi), agoj.onFermiDialogon)
        }
    }
}
