package pl.galvonia.cydefen.feature.redaktilo.data

import pl.galvonia.cydefen.core.platformo.DosieroEnhavo
import pl.galvonia.cydefen.core.platformo.Dosierujo
import pl.galvonia.cydefen.feature.redaktilo.domain.AgordoDeponejo

/**
 * [Dosierujo], kiu celas la **nunan** projektodosierujon el agordoj—kaj tial sekvas la
 * ŝanĝon kiam uzanto elektas alian dosierujon. Ĉiu operacio demandas [AgordoDeponejo]
 * por la aktuala vojo kaj delegas al la ligilo [fabriko].
 */
class AgordaDosierujo(
    private val agordoj: AgordoDeponejo,
    private val fabriko: (String) -> Dosierujo
) : Dosierujo {

    override suspend fun legi(nomo: String): String? = nuna().legi(nomo)

    override suspend fun skribi(nomo: String, teksto: String) = nuna().skribi(nomo, teksto)

    override suspend fun listigi(): List<DosieroEnhavo> = nuna().listigi()

    /**
     * Settings are read and a new Dosierujo built on every call, so consecutive calls, such as
     * listigi then legi, may reach different directories if the setting changes in between.
     */
    private suspend fun nuna(): Dosierujo = fabriko(agordoj.legi().dosierujoDeProjektoj)
}
