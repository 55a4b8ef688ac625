package pl.galvonia.cydefen.core.platformo

import java.io.File

/** [Dosierujo] super loka dosierujo ([radiko]). */
fun lokaDosierujo(radiko: String): Dosierujo = JavaDosierujo(File(radiko))
