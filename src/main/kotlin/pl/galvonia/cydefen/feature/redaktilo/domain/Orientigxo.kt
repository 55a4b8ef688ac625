package pl.galvonia.cydefen.feature.redaktilo.domain

/**
 * Kiel plato staras en la meblo: laŭ kiu akso iras ĝia dikeco, laŭ kiu
 * ĝia longo kaj laŭ kiu ĝia larĝo.
 */
enum class Orientigxo(
    val aksoDeDikeco: Akso,
    val aksoDeLongo: Akso,
    val aksoDeLargxo: Akso,
) {
    FLANKA(aksoDeDikeco = Akso.LARGXO, aksoDeLongo = Akso.ALTO, aksoDeLargxo = Akso.PROFUNDO),
    HORIZONTALA(aksoDeDikeco = Akso.ALTO, aksoDeLongo = Akso.LARGXO, aksoDeLargxo = Akso.PROFUNDO),
    DORSA(aksoDeDikeco = Akso.PROFUNDO, aksoDeLongo = Akso.ALTO, aksoDeLargxo = Akso.LARGXO),
    ;

    /**
     * Only HORIZONTALA counts as lying. OrdoDeListo puts these first and compares them by width
     * before height.
     */
    val kusxanta: Boolean get() = this == HORIZONTALA
}
