package pl.galvonia.cydefen.core.platformo

/** Metadatumo por dosiero en la dosierujo. */
data class DosieroEnhavo(
    val nomo: String,
    /** Horo de lasta modifo (epoka milisekundo, konforma kun `java.io.File.lastModified()`). */
    val sxangxita: Long
)
