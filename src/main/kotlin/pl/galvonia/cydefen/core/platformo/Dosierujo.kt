package pl.galvonia.cydefen.core.platformo

/**
 * Maldika aliro al dosierujo. Dosiernomoj estas anstataŭeblaj ŝlosiloj.
 *
 * - JVM-defaŭlto: [lokaDosierujo] super `java.io.File` (`Dosierujo_jvm.kt`).
 */
interface Dosierujo {

    /** Plena teksto de dosiero [nomo], aŭ `null` se ĝi ne estas dosiero. */
    suspend fun legi(nomo: String): String?

    /** Konservas [teksto]n kiel dosieron [nomo] per provizora dosiero kaj renomo. */
    suspend fun skribi(nomo: String, teksto: String)

    /** Enhavo de la dosierujo (dosieroj; subdosierujoj ne inkluzivitaj). */
    suspend fun listigi(): List<DosieroEnhavo>
}
