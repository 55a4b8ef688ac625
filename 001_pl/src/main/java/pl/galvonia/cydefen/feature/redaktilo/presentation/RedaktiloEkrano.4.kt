package pl.galvonia.cydefen.feature.redaktilo.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import org.jetbrains.compose.resources.stringResource
import pl.galvonia.cydefen.core.design.Seg
import pl.galvonia.cydefen.core.design.SegDialogo
import pl.galvonia.cydefen.core.design.SegElektoPlura
import pl.galvonia.cydefen.core.design.SegInterspacoj
import pl.galvonia.cydefen.core.design.SegTeksto
import pl.galvonia.cydefen.feature.redaktilo.domain.Materialo
import cydefen.shared.generated.resources.Res
import cydefen.shared.generated.resources.dialogo_korpuso
import cydefen.shared.generated.resources.dialogo_plato
import cydefen.shared.generated.resources.etikedo_diametro
import cydefen.shared.generated.resources.materialo
import cydefen.shared.generated.resources.materialo_ekster_listo

/**
 * Materialo-elekto el listo. La elektita materialo estas tiu kun sama nomo kaj dikeco;
 * nomo, kiu ne troviĝas en la listo, montriĝas kiel noto.
 */
@Composable
private fun MaterialoElekto(
    materialoj: List<Materialo>,
    nomo: String,
    dikeco: Int,
    onElekto: (Materialo) -> Unit,
) {
    // A material counts as selected only when both name and thickness match. If several entries
    // match, the first one wins. If none match, nothing is selected.
    val elektita = materialoj.firstOrNull { it.nomo == nomo && it.dikeco == dikeco }
    Column(
        verticalArrangement = Arrangement.spacedBy(SegInterspacoj.xs),
        horizontalAlignment = Alignment.Start,
    ) {
        SegTeksto(
            text = stringResource(Res.string.materialo),
            stilo = Seg.tiparo.etikedoEta,
        )
        // The selection set holds at most one material and is empty when there is no match. Each
        // option is labelled as name plus thickness in parentheses; for example, a name "Kverko"
        // with thickness 18 shows as "Kverko (18)".
        SegElektoPlura(
            elektebloj = materialoj,
            elektitaj = setOfNotNull(elektita),
            onElekto = onElekto,
            etikedo = { material ->
                material.nomo + " (" + material.dikeco.toString() + ")"
            },
        )
        // The note appears only for a non-blank name that has no matching list entry. A blank name
        // with no match shows no note.
        if (elektita == null && nomo.isNotBlank()) {
            SegTeksto(
                text = stringResource(Res.string.materialo_ekster_listo, nomo),
                stilo = Seg.tiparo.noto,
                koloro = Seg.koloroj.duaranga,
            )
        }
    }
}

@Composable
private fun KorpusoDialogo(
    stato: RedaktiloStato,
    agoj: RedaktiloAgoj,
) {
    SegDialogo(
        titolo = stringResource(Res.string.dialogo_korpuso),
        onFermi = agoj.onFermiDialogon,
    ) {
        pl.galvonia.cydefen.core.design.SegVertikalaBloko {
            SegPordego(
                havas = stato.baza.dikegoMm != 0,
                parola = dikegoNomo(stato.korpoOp),
            ) {
                // The options come from the keys of korpoOpRendera, so getValue always finds a
                // label for each of them.
                SegAlternilo(
                    elektebloj = Ledoj.korpoOpRendera.keys.toList(),
                    elektita = stato.korpoOp,
                    onElekto = agoj::onKorpoOp,
                    etiketo = { op -> stringResource(Ledoj.korpoOpRendera.getValue(op)) },
                )
            }
        }
    }
}

@Composable
private fun PlatoDialogo(
    stato: RedaktiloStato,
    agoj: RedaktiloAgoj,
) {
    SegDialogo(
        titolo = stringResource(Res.string.dialogo_plato),
        onFermi = agoj.onFermiDialogon,
    ) {
        pl.galvonia.cydefen.core.design.SegVertikalaBloko {
            SegAlternilo(
                elektebloj = Ledoj.PlatoOpenoj,
                elektita = stato.platoOpeno,
                onElekto = agoj::onPlatoOpeno,
                etiketo = { op -> stringResource(Ledoj.platoOpenoRendera.getValue(op)) },
            )
            // The alivi choices, and with them the diameter input, are hidden while platoOpeno is
            // Forvelkebla.
            if (stato.platoOpeno != Ledoj.PlatoOpeno.Forvelkebla) {
                SegPordego(
                    havas = stato.alingado.aliviNomo != null,
                    parola = aliviNomo(stato.alingado, stato.materialoDikeco),
                ) {
                    SegAlternilo(
                        elektebloj = Ledoj.AliviOpoj,
                        elektita = stato.alingado.aliviOp,
                        onElekto = agoj::onPlatoAlivi,
                        etiketo = { op -> stringResource(Ledoj.aliviOpRendera.getValue(op)) },
                    )
                    // The diameter input appears only for Cirkla and is capped at
                    // PLATO_CIRKLA_DIAMETRO_MAKS millimetres.
                    if (stato.alingado.aliviOp == Ledoj.AliviOp.Cirkla) {
                        SegNumeroEnigo(
                            valoro = stato.platoCirklaDiametroMm,
                            onValoro = agoj::onPlatoCirklaDiametro,
                            etikedo = stringResource(Res.string.etikedo_diametro),
                            maks = Ledoj.PLATO_CIRKLA_DIAMETRO_MAKS,
                            sufikso = "mm",
                        )
                    }
                }
            }
        }
    }
}
