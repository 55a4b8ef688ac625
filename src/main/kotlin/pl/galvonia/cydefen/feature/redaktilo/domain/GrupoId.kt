/*
 * Wraps a group's integer id, so equality compares only that integer.
 */
package pl.galvonia.cydefen.feature.redaktilo.domain

data class GrupoId(val valoro: Int)
