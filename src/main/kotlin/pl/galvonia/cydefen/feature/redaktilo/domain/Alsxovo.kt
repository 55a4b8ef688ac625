/*
 * Moves every plate by one shared offset along the direction's axis, so their joint box lines up
 * with the start or the end of the space and the spacing between plates is kept.
 */
package pl.galvonia.cydefen.feature.redaktilo.domain

class Alsxovo {

    operator fun invoke(spaco: Triopo, platoj: List<Plato>, direkto: Direkto): List<Plato> {
        // An empty list is returned unchanged before any joint box is computed.
        if (platoj.isEmpty()) return platoj
        val akso = direkto.akso
        val kestoTuto = Kesto.cxirkaux(platoj.map { it.kesto })
        // Space 100, joint box size 30 at 10: celo 70, delta 60; start target gives delta -10.
        val celo = if (direkto.alFino) spaco.laux(akso) - kestoTuto.grando.laux(akso) else 0
        val delta = celo - kestoTuto.minimumo.laux(akso)
        return platoj.map { plato ->
            plato.copy(pozicio = plato.pozicio.kun(akso, plato.pozicio.laux(akso) + delta))
        }
    }
}
