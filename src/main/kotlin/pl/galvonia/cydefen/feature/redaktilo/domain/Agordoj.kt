/*
 * Holds one setting, dosierujoDeProjektoj, as a plain string.
 */
package pl.galvonia.cydefen.feature.redaktilo.domain

data class Agordoj(val dosierujoDeProjektoj: String)
