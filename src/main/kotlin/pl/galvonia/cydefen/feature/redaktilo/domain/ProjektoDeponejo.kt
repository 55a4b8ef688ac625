/*
 * Suspending contract to save and open a Meblo by name and to list KonservitaProjekto entries.
 */
package pl.galvonia.cydefen.feature.redaktilo.domain

interface ProjektoDeponejo {
    suspend fun konservi(nomo: String, meblo: Meblo)
    suspend fun malfermi(nomo: String): Meblo?
    suspend fun lastaj(): List<KonservitaProjekto>

    companion object
}
