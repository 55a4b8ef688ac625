package pl.galvonia.cydefen.feature.redaktilo.presentation

import pl.galvonia.cydefen.feature.redaktilo.domain.Akso
import pl.galvonia.cydefen.feature.redaktilo.domain.Direkto
import pl.galvonia.cydefen.feature.redaktilo.domain.Duoblaj
import pl.galvonia.cydefen.feature.redaktilo.domain.GrupoId
import pl.galvonia.cydefen.feature.redaktilo.domain.Konstruo
import pl.galvonia.cydefen.feature.redaktilo.domain.KorpusoNomoj
import pl.galvonia.cydefen.feature.redaktilo.domain.Materialo
import pl.galvonia.cydefen.feature.redaktilo.domain.Orientigxo
import pl.galvonia.cydefen.feature.redaktilo.domain.Plato
import pl.galvonia.cydefen.feature.redaktilo.domain.PlatoId
import pl.galvonia.cydefen.feature.redaktilo.domain.Triopo

/**
 * Revokoj de la redaktila ekrano, kunigitaj en unu agrego.
 */
data class RedaktiloAgoj(
    val onSpaco: (Triopo) -> Unit,
    val onNovaDikeco: (Int) -> Unit,
    val onNovaOrientigxo: (Orientigxo) -> Unit,
    val onKonstruo: (Konstruo) -> Unit,
    val onDuoblaj: (Duoblaj) -> Unit,
    val onSenDorso: () -> Unit,
    val onAldoniKorpuson: (KorpusoNomoj) -> Unit,
    val onAldoni: () -> Unit,
    val onElekti: (PlatoId?) -> Unit,
    val onPlato: (Plato) -> Unit,
    val onForigiPlaton: (PlatoId) -> Unit,
    val onKopii: (PlatoId) -> Unit,
    val onAlsxovi: (Direkto) -> Unit,
    val onMalfari: () -> Unit,
    val onRefari: () -> Unit,
    // Dialogoj.
    val onDialogo: (Dialogo) -> Unit,
    val onFermiDialogon: () -> Unit,
    val onTurni: (Float, Float) -> Unit,
    val onZomi: (Float) -> Unit,
    val onPluraElekto: () -> Unit,
    val onDistribui: () -> Unit,
    val onEnmeti: () -> Unit,
    val onPasxaGrando: (GrandoKampo) -> Unit,
    val onPasxaPozicio: (Akso) -> Unit,
    // Dosiero.
    val onProjektoNomo: (String) -> Unit,
    val onKonservi: () -> Unit,
    val onMalfermi: (String) -> Unit,
    val onNovaSpaco: (Triopo) -> Unit,
    val onRegrandigi: () -> Unit,
    // Menuo.
    val onMenuo: () -> Unit,
    val onFermiMenuon: () -> Unit,
    val onElMenuo: (Dialogo) -> Unit,
    val onKonserviAuxDemandi: () -> Unit,
    val onNovaDosierujo: (String) -> Unit,
    val onKonserviAgordojn: () -> Unit,
    // Materialo.
    val onNovaMaterialoEl: (Materialo) -> Unit,
    val onUzuMaterialon: (Materialo) -> Unit,
    val onRedaktiMaterialon: (Int, Materialo) -> Unit,
    val onMalneto: (Materialo) -> Unit,
    val onKonserviMaterialon: () -> Unit,
    val onNuligiMaterialon: () -> Unit,
    val onForigiMaterialon: () -> Unit,
    // Grupoj.
    val onGrupigi: () -> Unit,
    val onMalgrupigi: (GrupoId) -> Unit,
    val onElektiUnuopan: (PlatoId) -> Unit,
    val onGrupaNomo: (GrupoId, String) -> Unit,
    val onMovi: (Akso, Int) -> Unit,
    val onForigiElektitajn: () -> Unit,
)
