package pl.galvonia.cydefen.feature.redaktilo.domain

/**
 * La domajna formo de la eraro, per kiu malsukcesas la konservo de la projekto.
 *
 * @param kauxzo La originala eraro.
 */
class KonservoMalsukcesis(kauxzo: Throwable) : Exception(kauxzo)
