package pl.galvonia.cydefen.feature.redaktilo.domain

/** Fabrikas novan platon, kies longo kaj larĝo estas tiuj de la spaco de la meblo laŭ la aksoj de la orientiĝo. */
class NovaPlato {
    /**
     * The panel starts at the origin. FLANKA, for example, takes the space's height as length and
     * its depth as width.
     */
    operator fun invoke(meblo: Meblo, dikeco: Int, orientigxo: Orientigxo, materialo: String): Plato =
        Plato(
            id = meblo.sekvaId(),
            dikeco = dikeco,
            longo = meblo.spaco.laux(orientigxo.aksoDeLongo),
            largxo = meblo.spaco.laux(orientigxo.aksoDeLargxo),
            orientigxo = orientigxo,
            pozicio = Triopo.NULO,
            materialo = materialo,
        )
}
