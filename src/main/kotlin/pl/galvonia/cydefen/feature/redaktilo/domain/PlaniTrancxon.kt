package pl.galvonia.cydefen.feature.redaktilo.domain

/**
 * Planas [Plato]-rolojn en [Tabulo]-ojn, gruponte per materialo kaj dikeco.
 *
 * Ĉiu tabulo pleniĝas vico post vico: en vico la platoj sekvas unu la alian laŭ
 * la longo de la tabulo, kaj la vicoj sekvas unu la alian laŭ ĝia larĝo.
 */
class PlaniTrancxon {

    /** Planas ĉiujn platojn de la meblo, po unu plano por ĉiu paro de materialo kaj dikeco. */
    operator fun invoke(meblo: Meblo, tabulo: Tabulo): List<MaterialaPlano> =
        meblo.platoj
            .groupBy { it.materialo to it.dikeco }
            .entries
            .sortedWith(compareBy({ it.key.first }, { it.key.second }))
            .map { (grupo, platoj) ->
                val materialo = meblo.materialoDe(platoj.first())
                // A material's own board replaces the default board passed in.
                val tabulo = materialo?.tabulo ?: tabulo
                val fibroj = materialo?.fibroj ?: Fibroj.SENSIGNIFAJ
                plano(grupo.first, grupo.second, platoj, tabulo, fibroj)
            }

    /** Metas la platojn laŭ malkreskanta larĝo en la unuan tabulon, kiu ankoraŭ havas lokon. */
    private fun plano(
        materialo: String,
        dikeco: Int,
        platoj: List<Plato>,
        tabulo: Tabulo,
        fibroj: Fibroj,
    ): MaterialaPlano {
        val tabuloj = mutableListOf<Vicaro>()
        val neMeteblaj = mutableListOf<PlatoId>()

        val pecoj = platoj
            .mapNotNull { plato -> peco(plato, tabulo, fibroj).also { if (it == null) neMeteblaj.add(plato.id) } }
            // Malkreskanta larĝo, poste malkreskanta longo, poste la id.
            .sortedWith(compareByDescending<Peco> { it.largxo }.thenByDescending { it.longo }.thenBy { it.id.valoro })

        for (peco in pecoj) {
            // First fit: boards are tried in the order they were opened.
            tabuloj.firstOrNull { it.provuMeti(peco) } ?: Vicaro(tabulo).also {
                // peco() already checked that the piece fits the whole board, so the first row of
                // an empty board always accepts it.
                it.provuMeti(peco) // de vakanta tabulo ĉiam trovas vicon
                tabuloj.add(it)
            }
        }

        return MaterialaPlano(
            materialo = materialo,
            dikeco = dikeco,
            platoj = platoj,
            tabuloj = tabuloj.map { TrancxTabulo(tabulo, it.metitaj.toList()) },
            neMeteblaj = neMeteblaj,
        )
    }

    /** La unua permesita orientiĝo, en kiu la plato eniras la tabulon; la nerotaciita unue. */
    private fun peco(plato: Plato, tabulo: Tabulo, fibroj: Fibroj): Peco? {
        // The unrotated orientation is tried first; if the grain allows neither orientation, the
        // piece goes to neMeteblaj.
        val turnoj = listOf(false, true).filter { turno -> fibroj.turnoj.contains(turno) }
        for (turnita in turnoj) {
            val longo = if (turnita) plato.largxo else plato.longo
            val largxo = if (turnita) plato.longo else plato.largxo
            if (longo <= tabulo.longo && largxo <= tabulo.largxo) {
                return Peco(plato.id, longo, largxo, turnita)
            }
        }
        return null
    }

    private data class Peco(val id: PlatoId, val longo: Int, val largxo: Int, val turnita: Boolean)

    /** Unu tabulo, plenigata vico post vico. */
    private class Vicaro(private val tabulo: Tabulo) {
        val metitaj = mutableListOf<MetitaPlato>()
        private val vicoj = mutableListOf<Vico>()

        fun provuMeti(peco: Peco): Boolean {
            val vico = vicoj.firstOrNull { it.eniras(peco) } ?: novaVico(peco) ?: return false
            metitaj += MetitaPlato(peco.id, vico.okupita, vico.y, peco.longo, peco.largxo, peco.turnita)
            // Each placed piece reserves its length plus one kerf, but eniras never needs room for
            // a kerf after the last piece. Example: length 2800, kerf 4, a 1000 piece leaves
            // okupita 1004, and a 1796 piece still fits exactly.
            vico.okupita += peco.longo + tabulo.segtrancxo
            return true
        }

        private fun novaVico(peco: Peco): Vico? {
            val suba = vicoj.lastOrNull()
            // The first row starts at 0; each later row starts one kerf below the previous row's
            // height.
            val y = suba?.let { it.y + it.alto + tabulo.segtrancxo } ?: 0
            if (y + peco.largxo > tabulo.largxo || peco.longo > tabulo.longo) return null
            return Vico(y, peco.largxo).also { vicoj += it }
        }

        /** Vico, kies alto estas la larĝo de ĝia unua plato. */
        private inner class Vico(val y: Int, val alto: Int) {
            var okupita = 0

            fun eniras(peco: Peco) = peco.largxo <= alto && okupita + peco.longo <= tabulo.longo
        }
    }
}
