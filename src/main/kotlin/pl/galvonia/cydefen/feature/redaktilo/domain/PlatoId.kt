/*
 * Wraps an Int so part identifiers form their own type.
 */
package pl.galvonia.cydefen.feature.redaktilo.domain

data class PlatoId(val valoro: Int)
