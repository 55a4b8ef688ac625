package pl.galvonia.cydefen.feature.redaktilo.presentation

import pl.galvonia.cydefen.feature.redaktilo.domain.Agordoj
import pl.galvonia.cydefen.feature.redaktilo.domain.Akso
import pl.galvonia.cydefen.feature.redaktilo.domain.Distanco
import pl.galvonia.cydefen.feature.redaktilo.domain.Dorso
import pl.galvonia.cydefen.feature.redaktilo.domain.Duoblaj
import pl.galvonia.cydefen.feature.redaktilo.domain.Grupo
import pl.galvonia.cydefen.feature.redaktilo.domain.Historio
import pl.galvonia.cydefen.feature.redaktilo.domain.Kesto
import pl.galvonia.cydefen.feature.redaktilo.domain.Kolizio
import pl.galvonia.cydefen.feature.redaktilo.domain.KonservitaProjekto
import pl.galvonia.cydefen.feature.redaktilo.domain.Konstruo
import pl.galvonia.cydefen.feature.redaktilo.domain.MaterialaPlano
import pl.galvonia.cydefen.feature.redaktilo.domain.Meblo
import pl.galvonia.cydefen.feature.redaktilo.domain.Orientigxo
import pl.galvonia.cydefen.feature.redaktilo.domain.Plato
import pl.galvonia.cydefen.feature.redaktilo.domain.PlatoId
import pl.galvonia.cydefen.feature.redaktilo.domain.Triopo

/**
 * Tuta UI-stato de la redaktilo.
 *
 * @property historio la substernaĵo de ĉiuj [meblo]-respondaj kalkuloj.
 * @property elektitaj la elektitaj platoj; la lasta estas [elektita].
 * @property dialogo la nuna dialogo, aŭ null.
 */
data class RedaktiloStato(
    val historio: Historio<Meblo>,
    val dikecoj: List<Int>,
    val dorso: Dorso,
    val novaDikeco: Int,
    val novaOrientigxo: Orientigxo,
    val novaMaterialo: String = "",
    val konstruo: Konstruo,
    val duoblaj: Duoblaj,
    val senDorso: Boolean = false,
    val elektitaj: List<PlatoId>,
    val plurElekto: Boolean,
    val pasxaGrando: GrandoKampo,
    val pasxaPozicio: Akso,
    val elstarantaj: Set<PlatoId>,
    val interpenetrantaj: Map<PlatoId, Set<PlatoId>>,
    val kolizioj: List<Kolizio>,
    val planoj: List<MaterialaPlano>,
    val distancoj: List<Distanco>,
    val distribuebla: Boolean,
    val enmetebla: Boolean,
    val rigardo: Rigardo,
    val dialogo: Dialogo?,
    val projektoNomo: String = "",
    val lastaj: List<KonservitaProjekto> = emptyList(),
    val konservo: Konservo? = null,
    val novaSpaco: Triopo = historio.nuna.spaco,
    val menuoMalfermita: Boolean = false,
    val agordoj: Agordoj? = null,
    val novaDosierujo: String = "",
    val materialoRedakto: MaterialoRedakto? = null,
    val koloroj: List<Int> = emptyList(),
    val listo: List<List<Plato>> = emptyList(),
    /** Vera, se la nuna platelekto estas grupigebla. */
    val grupigebla: Boolean = false,
) {
    /** La nuna versio de la meblo el la historio. */
    val meblo: Meblo get() = historio.nuna

    /** La laste elektita plato. */
    val elektita: PlatoId? get() = elektitaj.lastOrNull()

    /** La plato de la lasta elekto. */
    val elektitaPlato: Plato?
        get() = elektita?.let { meblo.plato(it) }

    /** La grupo de la lasta elektita plato, se la elekto estas precize ĝiaj platoj. */
    val elektitaGrupo: Grupo?
        get() = elektita?.let { id ->
            meblo.grupoDe(id)?.takeIf { it.platoj == elektitaj.toSet() }
        }

    /** Ĉirkaŭa kesto de ĉiuj elektitaj platoj, aŭ null se neniu estas trovita. */
    val elektitaKesto: Kesto?
        get() {
            // The meblo getter reads historio.nuna on every access, so it is read once here and
            // every lookup below uses the same version of the furniture.
            val m = meblo
            // Selected ids that have no plate in the current meblo are skipped silently, so the
            // box covers only the plates still found. For example, with three ids selected and one
            // missing, the box surrounds the other two. If none are found, the empty list stops
            // here and the property is null, so Kesto.cxirkaux only ever gets at least one box.
            return elektitaj.mapNotNull { m.plato(it) }.map { it.kesto }.takeIf { it.isNotEmpty() }
                ?.let { Kesto.cxirkaux(it) }
        }

    /** Elstarantaj kaj interpenetrantaj platoj kune. */
    val eraraj: Set<PlatoId> get() = elstarantaj + interpenetrantaj.keys
}
