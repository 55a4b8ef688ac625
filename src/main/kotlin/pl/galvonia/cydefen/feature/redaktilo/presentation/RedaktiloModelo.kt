package pl.galvonia.cydefen.feature.redaktilo.presentation

import androidx.lifecycle.ViewModel
import org.orbitmvi.orbit.OrbitContainer
import org.orbitmvi.orbit.OrbitContainerHost
import org.orbitmvi.orbit.viewmodel.orbitContainer
import pl.galvonia.cydefen.feature.redaktilo.domain.AgordoDeponejo
import pl.galvonia.cydefen.feature.redaktilo.domain.Agordoj
import pl.galvonia.cydefen.feature.redaktilo.domain.Akso
import pl.galvonia.cydefen.feature.redaktilo.domain.Alsxovo
import pl.galvonia.cydefen.feature.redaktilo.domain.Direkto
import pl.galvonia.cydefen.feature.redaktilo.domain.DistancojInterPlatoj
import pl.galvonia.cydefen.feature.redaktilo.domain.DistribuiEgale
import pl.galvonia.cydefen.feature.redaktilo.domain.Duoblaj
import pl.galvonia.cydefen.feature.redaktilo.domain.ElstarantajPlatoj
import pl.galvonia.cydefen.feature.redaktilo.domain.EnmetiInter
import pl.galvonia.cydefen.feature.redaktilo.domain.Grupigi
import pl.galvonia.cydefen.feature.redaktilo.domain.GrupaSxangxo
import pl.galvonia.cydefen.feature.redaktilo.domain.GrupoId
import pl.galvonia.cydefen.feature.redaktilo.domain.Historio
import pl.galvonia.cydefen.feature.redaktilo.domain.InterpenetrantajPlatoj
import pl.galvonia.cydefen.feature.redaktilo.domain.Kolizioj
import pl.galvonia.cydefen.feature.redaktilo.domain.KomencaSpaco
import pl.galvonia.cydefen.feature.redaktilo.domain.KonservoMalsukcesis
import pl.galvonia.cydefen.feature.redaktilo.domain.Konstruo
import pl.galvonia.cydefen.feature.redaktilo.domain.KopiiPlaton
import pl.galvonia.cydefen.feature.redaktilo.domain.KorpusoNomoj
import pl.galvonia.cydefen.feature.redaktilo.domain.Materialo
import pl.galvonia.cydefen.feature.redaktilo.domain.MaterialoKatalogo
import pl.galvonia.cydefen.feature.redaktilo.domain.Meblo
import pl.galvonia.cydefen.feature.redaktilo.domain.NovaKorpuso
import pl.galvonia.cydefen.feature.redaktilo.domain.NovaPlato
import pl.galvonia.cydefen.feature.redaktilo.domain.OrdoDeListo
import pl.galvonia.cydefen.feature.redaktilo.domain.Orientigxo
import pl.galvonia.cydefen.feature.redaktilo.domain.PlaniTrancxon
import pl.galvonia.cydefen.feature.redaktilo.domain.Plato
import pl.galvonia.cydefen.feature.redaktilo.domain.PlatoId
import pl.galvonia.cydefen.feature.redaktilo.domain.PlatoKatalogo
import pl.galvonia.cydefen.feature.redaktilo.domain.ProjektoDeponejo
import pl.galvonia.cydefen.feature.redaktilo.domain.RegrandigiMeblon
import pl.galvonia.cydefen.feature.redaktilo.domain.SxangxiMaterialon
import pl.galvonia.cydefen.feature.redaktilo.domain.TabuloKatalogo
import pl.galvonia.cydefen.feature.redaktilo.domain.Tabulo
import pl.galvonia.cydefen.feature.redaktilo.domain.Triopo
import pl.galvonia.cydefen.feature.redaktilo.domain.UzuMaterialon

/** Tranĉadredaktilo de platoj. */
internal class RedaktiloModelo(
    katalogo: PlatoKatalogo,
    komencaSpaco: KomencaSpaco,
    tabuloKatalogo: TabuloKatalogo,
    private val novaPlato: NovaPlato,
    private val novaKorpuso: NovaKorpuso,
    private val kopiiPlaton: KopiiPlaton,
    private val alsxovo: Alsxovo,
    private val planiTrancxon: PlaniTrancxon,
    private val distancojInterPlatoj: DistancojInterPlatoj,
    private val elstarantajPlatoj: ElstarantajPlatoj,
    private val interpenetrantajPlatoj: InterpenetrantajPlatoj,
    private val kolizioj: Kolizioj,
    private val distribuiEgale: DistribuiEgale,
    private val enmetiInter: EnmetiInter,
    private val regrandigiMeblon: RegrandigiMeblon,
    private val deponejo: ProjektoDeponejo,
    materialoKatalogo: MaterialoKatalogo,
    private val sxangxiMaterialon: SxangxiMaterialon,
    private val agordoDeponejo: AgordoDeponejo,
    private val uzuMaterialon: UzuMaterialon,
    private val grupigi: Grupigi,
    private val grupaSxangxo: GrupaSxangxo,
    private val ordoDeListo: OrdoDeListo,
) : ViewModel(), OrbitContainerHost<RedaktiloStato, RedaktiloStato, Nothing> {

    /**
     * The board is read once at construction, so every recalculation of planiTrancxo uses the same
     * board.
     */
    private val tabulo: Tabulo = tabuloKatalogo.tabulo()

    /** La stato de la redaktiloekrano. */
    override val container: OrbitContainer<RedaktiloStato, RedaktiloStato, Nothing> =
        orbitContainer(
            RedaktiloStato(
                historio = Historio(Meblo(komencaSpaco.valoro(), emptyList(), materialoKatalogo.materialoj())),
                dikecoj = katalogo.dikecoj(),
                dorso = katalogo.dorso(),
                novaDikeco = katalogo.dikecoj().first(),
                novaOrientigxo = Orientigxo.FLANKA,
                novaDosierujo = "",
                konstruo = Konstruo.KRONOJ_KOVRAS,
                duoblaj = Duoblaj.NENIAJ,
                elektitaj = emptyList(),
                plurElekto = false,
                pasxaGrando = GrandoKampo.LONGO,
                pasxaPozicio = Akso.LARGXO,
                elstarantaj = emptySet(),
                interpenetrantaj = emptyMap(),
                kolizioj = emptyList(),
                planoj = emptyList(),
                distancoj = emptyList(),
                distribuebla = false,
                enmetebla = false,
                rigardo = Rigardo.KOMENCA,
                dialogo = null,
                koloroj = materialoKatalogo.koloroj(),
            ),
        )

    /** Malfermas la dialogon [dialogo]. */
    fun malfermiDialogon(dialogo: Dialogo) = intent { malfermiDialogon(dialogo) }

    /** Ŝanĝas la novan spacon por regrandigo de la meblo. */
    fun sxangxiNovanSpacon(spaco: Triopo) = intent {
        reduce { state.copy(novaSpaco = spaco) }
    }

    /** Regrandigas la meblon al la nova spaco kaj fermas la dialogon. */
    fun regrandigi() = intent {
        // The resize goes through kunMeblo, so it can be undone. sxangxiNovanSpacon only keeps a
        // draft and adds no history.
        reduce { kunMeblo(state, regrandigiMeblon(state.meblo, state.novaSpaco)).copy(dialogo = null) }
    }

    /** Ŝanĝas la nomon de la estonta projekto. */
    fun sxangxiProjektoNomon(nomo: String) = intent {
        reduce { state.copy(projektoNomo = nomo) }
    }

    /** Legas kaj la projektliston kaj la agordojn el la deponejo. */
    fun sxargxi() = intent {
        // The repository reads happen in the intent body, outside reduce, and their results are
        // then applied in one state change.
        val agordoj = agordoDeponejo.legi()
        val lastaj = deponejo.lastaj()
        reduce {
            state.copy(
                lastaj = lastaj,
                agordoj = agordoj,
                novaDosierujo = agordoj.dosierujoDeProjektoj,
            )
        }
    }

    /** Malfermas aŭ fermas la menuon. */
    fun sxaltiMenuon() = intent { reduce { state.copy(menuoMalfermita = !state.menuoMalfermita) } }

    /** Fermas la menuon. */
    fun fermiMenuon() = intent { reduce { state.copy(menuoMalfermita = false) } }

    /** Malfermas elektitan dialogon el la menuo kaj fermas la menuon. */
    fun elMenuo(dialogo: Dialogo) = intent { elMenuo(dialogo) }

    /** Konservas aŭ rekte aŭ demandas pri nomo, depende de tio, ĉu projekto jam havas nomon. */
    fun konserviAuxDemandi() = intent {
        // isBlank matches the trim in konservi, so a whitespace-only name asks for a name instead
        // of silently saving nothing.
        if (state.projektoNomo.isBlank()) {
            // Neniam konservita: demandu pri nomo.
            reduce { state.copy(dialogo = Dialogo.KONSERVO, menuoMalfermita = false) }
        } else {
            reduce { state.copy(menuoMalfermita = false) }
            // The menu is closed in this intent before the save intent is started.
            konservi()
        }
    }

    /** Ŝanĝas la novan dosierujon de projektoj. */
    fun sxangxiNovanDosierujon(vojo: String) = intent {
        reduce { state.copy(novaDosierujo = vojo) }
    }

    /** Konservas la agordojn kaj finiĝe fermas la dialogon. */
    fun konserviAgordojn() = intent {
        val agordoj = Agordoj(state.novaDosierujo.trim())
        // An empty path after trimming stores nothing and leaves the dialog open.
        if (agordoj.dosierujoDeProjektoj.isEmpty()) return@intent
        agordoDeponejo.konservi(agordoj)
        // The project list is read only after the new settings are stored.
        val lastaj = deponejo.lastaj()
        reduce { state.copy(dialogo = null, agordoj = agordoj, lastaj = lastaj) }
    }

    /** Elektas la materialon de novaj platoj. */
    fun elektiNovanMaterialon(materialo: Materialo) = intent {
        elektiNovanMaterialon(materialo)
    }

    /**
     * Uzas la platan materialon [materialo] ĉe ĉiuj elektitaj platoj kaj finiĝe fermas la
     * dialogon.
     */
    fun uzuMaterialonPorElektitaj(materialo: Materialo) = intent {
        reduce {
            kunMeblo(state, uzuMaterialon(state.meblo, state.elektitaj, materialo)).copy(dialogo = null)
        }
    }

    /** Komencas redakti la materialon ĉe [indekso] laŭ [sxablono]. */
    fun redaktiMaterialon(indekso: Int, sxablono: Materialo) = intent {
        redaktiMaterialon(indekso, sxablono)
    }

    /** Ŝanĝas la malneton de la aktuale redaktata materialo. */
    fun sxangxiMalneton(materialo: Materialo) = intent {
        reduce {
            // With no material edit in progress, the state is returned unchanged.
            val redakto = state.materialoRedakto ?: return@reduce state
            state.copy(materialoRedakto = redakto.copy(malneto = materialo))
        }
    }

    /** Konservas la redaktatan materialon kaj revenas al la dialogo de materialoj. */
    fun konserviMaterialon() = intent {
        reduce {
            val redakto = state.materialoRedakto ?: return@reduce state
            // Only the saved material goes through history. Draft changes in sxangxiMalneton are
            // never undoable.
            kunMeblo(state, sxangxiMaterialon(state.meblo, redakto.indekso, redakto.malneto))
                .copy(dialogo = Dialogo.MATERIALOJ, materialoRedakto = null)
        }
    }

    /** Nuligas la redaktadon de materialo. */
    fun nuligiMaterialon() = intent {
        reduce { state.copy(dialogo = Dialogo.MATERIALOJ, materialoRedakto = null) }
    }

    /** Forigas la nuntempe redaktatan materialon kaj revenas al la dialogo de materialoj. */
    fun forigiRedaktatanMaterialon() = intent {
        reduce {
            val redakto = state.materialoRedakto ?: return@reduce state
            // Materials after the removed index move down by one place.
            val materialoj = state.meblo.materialoj.filterIndexed { indekso, _ -> indekso != redakto.indekso }
            kunMeblo(state, state.meblo.copy(materialoj = materialoj))
                .copy(dialogo = Dialogo.MATERIALOJ, materialoRedakto = null)
        }
    }

    /** Fondas novan grupon el la elektitaj platoj, se tio ebleas. */
    fun grupigiElektitajn() = intent {
        reduce {
            val nova = grupigi(state.meblo, state.elektitaj) ?: return@reduce state
            kunMeblo(state, nova)
        }
    }

    /** Disigas la difinitan grupon. */
    fun malgrupigi(id: GrupoId) = intent {
        reduce { kunMeblo(state, state.meblo.senGrupo(id)) }
    }

    /** Anstataŭigas la elekton per la sola plato [id] kaj malŝaltas plurelekton. */
    fun elektiUnuopan(id: PlatoId) = intent {
        reduce { derivita(state.copy(elektitaj = listOf(id), plurElekto = false)) }
    }

    /**
     * Movas la elektitajn platojn laŭ [akso] je [delta], sed tiel, ke neniu plato moviĝu sub
     * nulon laŭ tiu akso.
     */
    fun moviElektitajn(akso: Akso, delta: Int) = intent {
        reduce {
            val platoj = state.elektitaj.mapNotNull { state.meblo.plato(it) }
            val minimumo = platoj.minOfOrNull { it.pozicio.laux(akso) }
            // The shift is clamped so the lowest plate stops at zero on this axis. For plates at
            // 30 and 80 with delta -50, the shift becomes -30 and they end at 0 and 50. Every
            // plate gets the same shift, so their spacing is kept.
            val ebla = if (minimumo == null) 0 else delta.coerceAtLeast(-minimumo)
            val movitaj = platoj.map { plato -> plato.copy(pozicio = plato.pozicio.kun(akso, plato.pozicio.laux(akso) + ebla)) }
            // If no selected id resolves to a plate, the state is returned unchanged and no
            // history entry is added.
            if (movitaj.isEmpty()) {
                state
            } else {
                // The moved plates are folded into one meblo, so the move is a single history
                // entry.
                kunMeblo(state, movitaj.fold(state.meblo) { m, plato -> m.kun(plato) })
            }
        }
    }

    /** Forigas la elektitajn platojn. */
    fun forigiElektitajn() = intent {
        // All selected plates are removed in one history entry. derivita then empties the
        // selection because the ids no longer resolve.
        reduce { kunMeblo(state, state.elektitaj.fold(state.meblo) { m, id -> m.sen(id) }) }
    }

    /** Konservas la projekton sub ĝia [RedaktiloStato.projektoNomo]. */
    fun konservi() = intent {
        // A blank or whitespace-only name saves nothing and sets no result.
        val nomo = state.projektoNomo.trim()
        if (nomo.isEmpty()) return@intent
        // Only KonservoMalsukcesis is caught and turned into MALSUKCESIS. Any other exception
        // leaves this intent before the state is touched.
        val rezulto = try {
            deponejo.konservi(nomo, state.meblo)
            Konservo.KONSERVITA
        } catch (kazo: KonservoMalsukcesis) {
            Konservo.MALSUKCESIS
        }
        val lastaj = deponejo.lastaj()
        reduce {
            state.copy(
                dialogo = if (rezulto == Konservo.KONSERVITA) null else state.dialogo,
                konservo = rezulto,
                lastaj = lastaj,
            )
        }
    }

    /** Malfermas la projekton [nomo] kaj submetas la meblon anstataŭ la aktualan. */
    fun malfermi(nomo: String) = intent {
        // A null result keeps the current meblo and history and only reports NE_MALFERMEBLA.
        val meblo = deponejo.malfermi(nomo)
        reduce {
            if (meblo == null) {
                state.copy(konservo = Konservo.NE_MALFERMEBLA, menuoMalfermita = false)
            } else {
                // Opening starts a fresh Historio, so undo cannot return to the previously open
                // project. The selection is cleared before the values are recomputed.
                derivita(
                    state.copy(
                        historio = Historio(meblo),
                        elektitaj = emptyList(),
                        projektoNomo = nomo,
                        konservo = null,
                        menuoMalfermita = false,
                    ),
                )
            }
        }
    }

    /** Fermas la aktualan dialogon. */
    fun fermiDialogon() = intent {
        // Closing any dialog also drops an unfinished material draft.
        reduce { state.copy(dialogo = null, materialoRedakto = null) }
    }

    /** Malfaras la lastan ŝanĝon. */
    fun malfari() = intent { reduce { kunHistorio(state, state.historio.malfarita()) } }

    /** Refaras la lastan malfaritan ŝanĝon. */
    fun refari() = intent { reduce { kunHistorio(state, state.historio.refarita()) } }

    /** Ŝanĝas la spacon de la meblo. */
    fun sxangxiSpacon(spaco: Triopo) = intent {
        // This replaces only spaco and leaves the plates as they are, in one history entry.
        reduce { kunMeblo(state, state.meblo.copy(spaco = spaco)) }
    }

    /** Ŝanĝas la dikecon de la novaj platoj. */
    fun elektiNovanDikecon(dikeco: Int) = intent {
        reduce { state.copy(novaDikeco = dikeco) }
    }

    /** Ŝanĝas la orientigxon de la novaj platoj. */
    fun elektiNovanOrientigxon(orientigxo: Orientigxo) = intent {
        reduce { state.copy(novaOrientigxo = orientigxo) }
    }

    /** Ŝanĝas la specon de la korpuso. */
    fun elektiKonstruon(konstruo: Konstruo) = intent {
        reduce { state.copy(konstruo = konstruo) }
    }

    /** Ŝanĝas la decidon, ĉu la korpuso havu dorson. */
    fun sxaltiSenDorson() = intent {
        reduce { state.copy(senDorso = !state.senDorso) }
    }

    /** Elektas la duoblajn platojn de novaj korpusoj. */
    fun elektiDuoblajn(duoblaj: Duoblaj) = intent {
        reduce { state.copy(duoblaj = duoblaj) }
    }

    /** Aldonas korpuson laŭ la aktualaj elektoj kaj fermas la dialogon. */
    fun aldoniKorpuson(nomoj: KorpusoNomoj) = intent {
        reduce {
            val platoj = novaKorpuso(
                state.meblo,
                state.novaDikeco,
                state.dorso,
                state.konstruo,
                state.duoblaj,
                state.novaMaterialo,
                nomoj,
                // Kun dorso, se oni ne elektis korpuson sen dorso.
                !state.senDorso,
            )
            // All the plates are folded into one meblo before kunMeblo is called once, so the
            // whole batch becomes a single undo step.
            kunMeblo(state, platoj.fold(state.meblo) { m, plato -> m.kun(plato) })
                .copy(dialogo = null)
        }
    }

    /** Aldonas novan platon kaj elektas ĝin. */
    fun aldoniPlaton() = intent {
        reduce {
            val plato = novaPlato(
                state.meblo,
                state.novaDikeco,
                state.novaOrientigxo,
                state.novaMaterialo,
            )
            // The selection is set on the old state first. kunMeblo then adds the meblo that
            // contains the plate, so when derivita filters the selection, the new id is found and
            // stays selected.
            kunMeblo(
                state.copy(elektitaj = listOf(plato.id), dialogo = null),
                state.meblo.kun(plato),
            )
        }
    }

    /** Elektas (aŭ malelektas) la platon; `null` malelektas ĉiujn, krom en plurelekto. */
    fun elektiPlaton(id: PlatoId?) = intent {
        elektiPlaton(id, this@RedaktiloModelo)
    }

    /** Ŝaltas aŭ malŝaltas plurelekton. */
    fun sxaltiPluranElekton() = intent {
        reduce {
            val plura = !state.plurElekto
            // Leaving multi-select keeps only the last selected plate, the same one derivita
            // treats as current.
            val elektitaj = if (plura) state.elektitaj else state.elektitaj.takeLast(1)
            derivita(state.copy(elektitaj = elektitaj, plurElekto = plura))
        }
    }

    /** Elektas la grandan kampon por paŝa ŝanĝo. */
    fun elektiPasxanGrandon(kampo: GrandoKampo) = intent {
        reduce { state.copy(pasxaGrando = kampo) }
    }

    /** Alŝovas la elektitan platon aŭ grupon en la direkto [direkto]. */
    fun alsxoviElektitan(direkto: Direkto) = intent {
        reduce {
            // With a group selected, every selected plate slides together. Otherwise only the
            // single elektitaPlato moves.
            val platoj: List<Plato> = if (state.elektitaGrupo != null) {
                state.elektitaj.mapNotNull(state.meblo::plato)
            } else {
                listOfNotNull(state.elektitaPlato)
            }
            // When there is nothing to move, the state is returned without touching history.
            if (platoj.isEmpty()) return@reduce state
            val movitaj = alsxovo(state.meblo.spaco, platoj, direkto)
            // Same single-entry fold as when adding a batch, so one undo reverts the whole slide.
            kunMeblo(state, movitaj.fold(state.meblo) { m, plato -> m.kun(plato) })
        }
    }

    /** Elektas la akson por paŝa movado. */
    fun elektiPasxanPozicion(akso: Akso) = intent {
        reduce { state.copy(pasxaPozicio = akso) }
    }

    /** Distribuas la elektitajn platojn egale, se tio ebleas. */
    fun distribuiElektitajn() = intent {
        reduce {
            val movitaj = distribuiEgale(state.meblo, state.elektitaj) ?: return@reduce state
            kunMeblo(state, movitaj.fold(state.meblo) { m, plato -> m.kun(plato) })
        }
    }

    /** Enmetas novan platon inter la du elektitaj platoj kaj elektas ĝin. */
    fun enmetiInterElektitaj() = intent {
        reduce {
            val elektitaj = state.elektitaj
            // Exactly two selected plates are required. Here a and b are taken in the order they
            // were selected.
            if (elektitaj.size != 2) return@reduce state
            val (a, b) = elektitaj
            val enmetita = enmetiInter(state.meblo, a, b, state.novaDikeco, state.novaMaterialo) ?: return@reduce state
            // As with aldoniPlaton, the inserted plate is selected before the meblo that contains
            // it is added. Multi-select is switched off because only it remains selected.
            kunMeblo(
                state.copy(elektitaj = listOf(enmetita.id), plurElekto = false),
                state.meblo.kun(enmetita),
            )
        }
    }

    /**
     * Kopias la platon [id].
     *
     * Se ĝi apartenas al la elektita grupo, oni kopias la tutan grupon kaj elektas ĝiajn kopiojn.
     */
    fun kopiiPlaton(id: PlatoId) = intent {
        reduce {
            val grupo = state.elektitaGrupo
            if (grupo != null && id in grupo.platoj) {
                val nova = kopiiPlaton.grupon(state.meblo, grupo) ?: return@reduce state
                kunMeblo(
                    state.copy(elektitaj = nova.grupoj.last().platoj.sortedBy { it.valoro }),
                    nova,
                )
            } else {
                val nova = kopiiPlaton.invoke(state.meblo, id) ?: return@reduce state
                kunMeblo(
                    state.copy(elektitaj = listOf(nova.id)),
                    state.meblo.kun(nova),
                )
            }
        }
    }

    /** Ŝanĝas la platon [plato], konsiderante la platojn de la elektita grupo. */
    fun sxangxiPlaton(plato: Plato) = intent {
        reduce {
            // An empty set is passed when no group is selected.
            val elektita = state.elektitaGrupo?.platoj ?: emptySet()
            kunMeblo(state, grupaSxangxo(state.meblo, elektita, plato))
        }
    }

    /** Ŝanĝas la nomon de grupo. */
    fun sxangxiGrupanNomon(id: GrupoId, nomo: String) = intent {
        reduce {
            val grupoj = state.meblo.grupoj.map { if (it.id == id) it.copy(nomo = nomo) else it }
            // The rename goes through history, so it can be undone like a geometry change.
            kunMeblo(state, state.meblo.copy(grupoj = grupoj))
        }
    }

    /** Forigas la platon [id]. */
    fun forigiPlaton(id: PlatoId) = intent { reduce { sen(state, id) } }

    /** Turnas la rigardon. */
    fun turni(deltaAzimuto: Float, deltaKlino: Float) = intent {
        turni(deltaAzimuto, deltaKlino)
    }

    /** Zomas la rigardon je [faktoro]. */
    fun zomi(faktoro: Float) = intent {
        zomi(faktoro)
    }

    private fun sen(stato: RedaktiloStato, id: PlatoId): RedaktiloStato = kunMeblo(stato, stato.meblo.sen(id))

    /** Aldonas novan meblon al la historio. */
    private fun kunMeblo(stato: RedaktiloStato, nova: Meblo): RedaktiloStato =
        kunHistorio(stato, stato.historio.kun(nova))

    /** Anstataŭigas la historion kaj rekalkulas la derivitajn valorojn. */
    private fun kunHistorio(stato: RedaktiloStato, nova: Historio<Meblo>): RedaktiloStato =
        derivita(stato.copy(historio = nova))

    /** Rekalkulas la derivitajn valorojn laŭ la nuna meblo kaj elekto. */
    internal fun derivita(stato: RedaktiloStato): RedaktiloStato {
        // The selection is filtered to plates that still exist in the current meblo, so any change
        // that deletes plates, or an undo or redo that removes them, drops them from the selection
        // here. The last remaining id becomes the single plate for which distances are computed.
        val elektitaj = stato.elektitaj.filter { stato.meblo.plato(it) != null }
        val elektita = elektitaj.lastOrNull()
        val ordo = ordoDeListo(stato.meblo)
        // These flags come from the same grupigi, distribuiEgale and enmetiInter calls that the
        // actions make, so an action is enabled exactly when its call would return non-null for
        // this selection.
        val grupigeblas = grupigi(stato.meblo, elektitaj) != null
        val distribuiEblas = distribuiEgale(stato.meblo, elektitaj) != null
        // The enabling check passes no material, but enmetiInterElektitaj passes
        // state.novaMaterialo. The plates a and b match, because with exactly two ids first and
        // last are the pair in selection order.
        val enmetiEblas = elektitaj.size == 2 &&
            enmetiInter(stato.meblo, elektitaj.first(), elektitaj.last(), stato.novaDikeco) != null
        return stato.copy(
            elektitaj = elektitaj,
            elstarantaj = elstarantajPlatoj(stato.meblo),
            interpenetrantaj = interpenetrantajPlatoj(stato.meblo),
            kolizioj = kolizioj(stato.meblo),
            planoj = planiTrancxon(stato.meblo, tabulo),
            distancoj = elektita?.let { distancojInterPlatoj(stato.meblo, it) } ?: emptyList(),
            listo = ordo,
            distribuebla = distribuiEblas,
            enmetebla = enmetiEblas,
            grupigebla = grupigeblas,
        )
    }
}
