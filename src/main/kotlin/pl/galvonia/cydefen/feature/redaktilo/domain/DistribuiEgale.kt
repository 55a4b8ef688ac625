package pl.galvonia.cydefen.feature.redaktilo.domain

/**
 * Distribuas la mezajn platojn tiel, ke ĉiuj vakuoj inter la unua kaj la lasta plato estu egalaj.
 * Ĉiuj platoj devas havi la saman akson de dikeco; la ekstremaj platoj ne moviĝas.
 * Redonas la movitajn mezajn platojn, aŭ null se ne eblas.
 */
class DistribuiEgale {

    operator fun invoke(meblo: Meblo, idj: Collection<PlatoId>): List<Plato>? {
        // Unknown ids are dropped before checking that at least three plates remain.
        val platoj = idj.mapNotNull { meblo.plato(it) }
        if (platoj.size < 3) return null
        val akso = platoj.first().orientigxo.aksoDeDikeco
        if (platoj.any { it.orientigxo.aksoDeDikeco != akso }) return null

        val ordigitaj = platoj.sortedBy { it.pozicio.laux(akso) }
        val unua = ordigitaj.first()
        val lasta = ordigitaj.last()
        val komenco = unua.pozicio.laux(akso) + unua.dikeco
        val finoDeMezaj = lasta.pozicio.laux(akso)
        val mezaj = ordigitaj.subList(1, ordigitaj.size - 1)
        val libera = (finoDeMezaj - komenco) - mezaj.sumOf { it.dikeco }  // disponebla vakuo
        if (libera < 0) return null  // la mezaj platoj ne eniras

        val interspacoj = ordigitaj.size - 1
        var dikecojAntaux = 0
        // Integer division leaves the remainder in the last gap: libera 64 over 3 gaps gives gaps
        // of 21, 21 and 22.
        return mezaj.mapIndexed { i, plato ->
            // egala vakuo antaŭ ĉiu meza plato
            val loko = komenco + libera * (i + 1) / interspacoj + dikecojAntaux
            // The thickness of earlier middle plates pushes each later one past them.
            dikecojAntaux += plato.dikeco
            plato.copy(pozicio = plato.pozicio.kun(akso, loko))
        }
    }
}
