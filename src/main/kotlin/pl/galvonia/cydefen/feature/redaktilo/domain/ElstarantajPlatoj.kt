package pl.galvonia.cydefen.feature.redaktilo.domain

/**
 * Trovas la platojn, kiuj ne estas tute ene de la spaco de la meblo.
 */
class ElstarantajPlatoj {

    operator fun invoke(meblo: Meblo): Set<PlatoId> {
        // The room is measured from NULO, and a plate only partly inside it is still reported.
        val spaco = Kesto(Triopo.NULO, meblo.spaco)
        return meblo.platoj
            .filterNot { spaco.enhavas(it.kesto) }
            .map { it.id }
            .toSet()
    }
}
