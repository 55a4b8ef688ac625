/*
 * Works out how an edited plate differs from its stored version and applies those differences to
 * every plate of its group. One move shared by all plates is computed per axis, length and width
 * change by the same deltas, and thickness and material are copied only if they changed. Edges are
 * changed by what was added or removed, so each plate keeps its own other edges.
 */
package pl.galvonia.cydefen.feature.redaktilo.domain

/**
 * Aplikas la ŝanĝon de unu plato al ĉiuj platoj de la grupo: movon, ŝanĝon de grando,
 * dikeco, materialo kaj randoj. La movo ne puŝas iun platon sub nulon.
 */
class GrupaSxangxo {

    operator fun invoke(meblo: Meblo, grupo: Set<PlatoId>, nova: Plato): Meblo {
        val malnova = meblo.plato(nova.id) ?: return meblo
        // A plate outside the group is stored alone, unchanged by the group logic.
        if (!grupo.contains(nova.id)) return meblo.kun(nova)

        val platoj = grupo.mapNotNull { meblo.plato(it) }
        val movo = Akso.entries.fold(Triopo.NULO) { akumulilo, akso ->
            val delto = nova.pozicio.laux(akso) - malnova.pozicio.laux(akso)
            val minimumo = platoj.minOf { it.pozicio.laux(akso) }
            // For example, a delta of -10 with smallest group coordinate 4 becomes -4, landing the
            // lowest plate on zero.
            akumulilo.kun(akso, delto.coerceAtLeast(-minimumo))
        }

        val longoDelta = nova.longo - malnova.longo
        val largxoDelta = nova.largxo - malnova.largxo
        val aldonitajRandoj = nova.randoj - malnova.randoj
        val forigitajRandoj = malnova.randoj - nova.randoj

        val modifitaj = platoj.map { plato ->
            plato.copy(
                pozicio = plato.pozicio + movo,
                longo = (plato.longo + longoDelta).coerceAtLeast(0),
                largxo = (plato.largxo + largxoDelta).coerceAtLeast(0),
                dikeco = if (nova.dikeco != malnova.dikeco) nova.dikeco else plato.dikeco,
                nomo = if (plato.id == nova.id) nova.nomo else plato.nomo,
                materialo = if (nova.materialo != malnova.materialo) nova.materialo else plato.materialo,
                randoj = plato.randoj - forigitajRandoj + aldonitajRandoj,
            )
        }
        // Each modified plate is written back in turn through kun.
        return modifitaj.fold(meblo) { akum, plato -> akum.kun(plato) }
    }
}
