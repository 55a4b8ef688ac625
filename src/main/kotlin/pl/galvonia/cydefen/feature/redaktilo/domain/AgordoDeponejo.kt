/*
 * Declares suspending calls to read and store the Agordoj settings.
 */
package pl.galvonia.cydefen.feature.redaktilo.domain

interface AgordoDeponejo {
    suspend fun legi(): Agordoj
    suspend fun konservi(agordoj: Agordoj)
}
