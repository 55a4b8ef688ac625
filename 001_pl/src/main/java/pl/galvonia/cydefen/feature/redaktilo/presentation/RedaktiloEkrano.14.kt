package pl.galvonia.cydefen.feature.redaktilo.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import org.jetbrains.compose.resources.stringResource
import pl.galvonia.cydefen.core.design.Seg
import pl.galvonia.cydefen.core.design.SegInterspacoj
import pl.galvonia.cydefen.core.design.SegTekstButono
import pl.galvonia.cydefen.core.design.SegTekstKampo
import pl.galvonia.cydefen.core.design.SegTeksto
import pl.galvonia.cydefen.feature.redaktilo.domain.Grupo
import pl.galvonia.cydefen.feature.redaktilo.domain.Orientigxo
import pl.galvonia.cydefen.feature.redaktilo.domain.Plato
import pl.galvonia.cydefen.feature.redaktilo.domain.Rando
import pl.galvonia.cydefen.feature.redaktilo.domain.Triopo
import cydefen.shared.generated.resources.Res
import cydefen.shared.generated.resources.grupo_anoj
import cydefen.shared.generated.resources.grupo_helpo_ecoj
import cydefen.shared.generated.resources.grupo_malgrupigi
import cydefen.shared.generated.resources.grupo_nomo
import cydefen.shared.generated.resources.grupo_nomo_kampo
import cydefen.shared.generated.resources.pasxoj_grando
import cydefen.shared.generated.resources.pasxoj_pozicio
import cydefen.shared.generated.resources.plato_elstaras
import cydefen.shared.generated.resources.plato_forigi
import cydefen.shared.generated.resources.plato_interpenetras_plurajn
import cydefen.shared.generated.resources.plato_interpenetras_unu
import cydefen.shared.generated.resources.plato_nomo
import cydefen.shared.generated.resources.plato_nomo_kampo
import cydefen.shared.generated.resources.unuo_milimetroj

// Ecoj de unu plato, aŭ de ĝia grupo se tiu estas donita.
@Composable
private fun PlatoEcoj(
    plato: Plato,
    stato: RedaktiloStato,
    agoj: RedaktiloAgoj,
    grupo: Grupo? = null,
) {
    // One unit label shared by every measurement field below.
    val unuo = stringResource(Res.string.unuo_milimetroj)
    val elstaras = plato.id in stato.elstarantaj
    // A plate with no entry in interpenetrantaj gets an empty list, so no overlap warning is
    // shown.
    val najbaroj = stato.interpenetrantaj[plato.id].orEmpty()
    val erara = plato.id in stato.eraraj
    // The same two steps serve the size row and the position row: 1 and the plate's own thickness.
    val pasxoj = listOf(1, plato.dikeco)
    // Por grupo: deŝovo de la plato ĝis la minimumo de la elektita kesto.
    val sxovo = if (grupo == null) {
        Triopo.NULO
    } else {
        (stato.elektitaKesto?.minimumo ?: plato.pozicio).minus(plato.pozicio)
    }

    if (grupo == null) {
        SegTeksto(montrataNomo(plato), Seg.tiparo.etikedo)
        SegTekstKampo(
            etikedo = stringResource(Res.string.plato_nomo_kampo),
            valoro = plato.nomo,
            onValoroSxangxo = remember(agoj, plato) {
                { valoro: String -> agoj.onPlatoNomoSxangxo(plato, valoro) }
            },
            priskribo = stringResource(Res.string.plato_nomo, plato.id.valoro),
        )
    } else {
        SegTeksto(montrataNomo(grupo), Seg.tiparo.etikedo)
        SegTekstKampo(
            etikedo = stringResource(Res.string.grupo_nomo_kampo),
            valoro = grupo.nomo,
            onValoroSxangxo = remember(agoj, grupo) {
                { valoro: String -> agoj.onGrupoNomoSxangxo(grupo, valoro) }
            },
            priskribo = stringResource(Res.string.grupo_nomo, grupo.id.valoro),
        )
        SegTeksto(
            stringResource(Res.string.grupo_helpo_ecoj),
            Seg.tiparo.noto,
            koloro = Seg.koloroj.duaranga,
        )
    }

    // Changing material opens a dialog instead of applying a value directly.
    MaterialoSxangxo(
        stato.meblo.materialoDe(plato),
        plato.materialo,
        remember(agoj) { { agoj.onDialogo(Dialogo.MATERIALO_ELEKTO) } },
    )

    DikecoElekto(
        dikecoj = stato.dikecoj,
        dikecoElekto = plato.dikeco,
        onDikecoElekto = remember(agoj, plato) {
            { dikeco: Int -> agoj.onPlatoDikecoElekto(plato, dikeco) }
        },
    )

    // Orientation is offered only for a single plate, never for a whole group.
    if (grupo == null) {
        OrientigxoElekto(
            orientigxoElekto = plato.orientigxo,
            onOrientigxoElekto = remember(agoj, plato) {
                { orientigxo: Orientigxo -> agoj.onPlatoOrientigxoSxangxo(plato, orientigxo) }
            },
        )
    }

    RandojElekto(
        plato,
        remember(agoj, plato) {
            { rando: Rando -> agoj.onPlatoRandoSxangxo(plato, rando) }
        },
    )

    AlsxovoButonoj(agoj.onAlsxovi)

    // Length and width refuse negatives. The conversion back from display units goes through
    // stato.elMontrurilo before reaching agoj.
    Kampoj {
        plato.laLongo.centimetroj().JeUnuo(
            unuo = unuo,
            konservuNegativajn = false,
            onRezulto = remember(stato, plato) {
                { centimetroj: Centimetroj ->
                    agoj.onPlatoLonguloSxangxo(plato, stato.elMontrurilo(centimetroj))
                }
            },
            error = erara,
        )
        plato.laLargo.centimetroj().JeUnuo(
            unuo = unuo,
            konservuNegativajn = false,
            onRezulto = remember(stato, plato) {
                { centimetroj: Centimetroj ->
                    agoj.onPlatoLargulSxangxo(plato, stato.elMontrurilo(centimetroj))
                }
            },
            error = erara,
        )
    }
    // Size steps go through pozitivigu before conversion, unlike the position steps below.
    PasxoVico(
        etikedo = Res.string.pasxoj_grando,
        pasxoj = pasxoj,
        onSxangxi = remember(agoj, stato, plato) {
            { nePozitivajValoroj: Int ->
                agoj.onPlatoGrandoSxangxo(
                    plato,
                    nePozitivajValoroj.nePozitivajn.pozitivigu().noda1Paso(stato.elMontrurilo),
                )
            }
        },
    )

    // Position fields show the coordinate through stato.elekteco and keep negative values, unlike
    // the size fields. Each axis sends a shift rather than a target, so sxovo plus the converted
    // entry on that one axis. With a group, plate x 100, box minimum x 40 and a converted entry of
    // 10, the x shift is 40 - 100 + 10 = -50.
    Kampoj {
        plato.x.planigu(stato.elekteco).centimetroj().JeUnuo(
            unuo = unuo,
            konservuNegativajn = true,
            onRezulto = remember(stato, plato, agoj) {
                { centimetroj: Centimetroj ->
                    agoj.onPlatoPozicioSxovi(
                        plato,
                        stato.elektataj,
                        sxovo + stato.elMontrurilo(centimetroj).x0Triopo,
                    )
                }
            },
            error = erara,
        )
        plato.y.planigu(stato.elekteco).centimetroj().JeUnuo(
            unuo = unuo,
            konservuNegativajn = true,
            onRezulto = remember(stato, plato, agoj) {
                { centimetroj: Centimetroj ->
                    agoj.onPlatoPozicioSxovi(
                        plato,
                        stato.elektataj,
                        sxovo + stato.elMontrurilo(centimetroj).y0Triopo,
                    )
                }
            },
            error = erara,
        )
        plato.z.planigu(stato.elekteco).centimetroj().JeUnuo(
            unuo = unuo,
            konservuNegativajn = true,
            onRezulto = remember(stato, plato, agoj) {
                { centimetroj: Centimetroj ->
                    agoj.onPlatoPozicioSxovi(
                        plato,
                        stato.elektataj,
                        sxovo + stato.elMontrurilo(centimetroj).z0Triopo,
                    )
                }
            },
            error = erara,
        )
    }
    // Step buttons shift every id in stato.elektataj by the step. No sxovo is added here, so a
    // group moves relative to where it is now, not to the box minimum.
    PasxoVico(
        etikedo = Res.string.pasxoj_pozicio,
        pasxoj = pasxoj,
        onSxangxi = remember(stato, plato, agoj) {
            { nePozitivajValoroj: Int ->
                agoj.onPlatoPozicioSxovi(
                    plato,
                    stato.elektataj,
                    nePozitivajValoroj.nePozitivajn.noda1Paso(stato.elMontrurilo),
                )
            }
        },
    )

    if (elstaras) {
        Averto(stringResource(Res.string.plato_elstaras))
    }
    if (najbaroj.isNotEmpty()) {
        // Ids are sorted before joining, so the warning text does not depend on the map's order.
        val numeroj = najbaroj
            .map { it.valoro }
            .sorted()
            .joinToString()
        Averto(
            stringResource(
                if (najbaroj.size == 1) {
                    Res.string.plato_interpenetras_unu
                } else {
                    Res.string.plato_interpenetras_plurajn
                },
                numeroj,
            ),
        )
    }

    if (grupo != null) {
        Column(
            verticalArrangement = Arrangement.spacedBy(SegInterspacoj.xs),
            horizontalAlignment = Alignment.Start,
        ) {
            SegTeksto(stringResource(Res.string.grupo_anoj), Seg.tiparo.etikedoEta)
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(SegInterspacoj.sm),
                verticalArrangement = Arrangement.spacedBy(SegInterspacoj.sm),
            ) {
                // One button per selected id. Clicking selects just that member.
                stato.elektataj.forEach { id ->
                    SegTekstButono(
                        etikedo = id.valoro.toString(),
                        onKlako = { agoj.onElekti(id) },
                    )
                }
            }
        }
    }

    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(SegInterspacoj.sm),
        verticalArrangement = Arrangement.spacedBy(SegInterspacoj.sm),
    ) {
        // Removal always passes this plate, also when the group is shown.
        SegTekstButono(
            etikedo = stringResource(Res.string.plato_forigi),
            onKlako = { agoj.onForigi(plato) },
        )
        // Ungrouping is offered only in group mode.
        if (grupo != null) {
            SegTekstButono(
                etikedo = stringResource(Res.string.grupo_malgrupigi),
                onKlako = { agoj.onMalgrupigi(grupo) },
            )
        }
    }
}
