/*
 * Value type holding three integers: longo, largxo and segtrancxo.
 */
package pl.galvonia.cydefen.feature.redaktilo.domain

data class Tabulo(val longo: Int, val largxo: Int, val segtrancxo: Int)
