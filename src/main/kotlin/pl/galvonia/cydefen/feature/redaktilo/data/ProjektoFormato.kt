/*
 * Converts a Meblo into line-based text and back. skribi writes a header line with the marker and
 * the current version, then one spaco line, then materialo, plato and grupo records. Each record
 * passes through linio, which escapes every field and joins the fields with tabs. legi reverses
 * this by splitting each line on tabs first and only then unescaping each field, so an escaped tab
 * inside a field never splits it. The companion vocabularies map enum values to text codes for
 * writing and are searched by value when reading.
 */
package pl.galvonia.cydefen.feature.redaktilo.data

import pl.galvonia.cydefen.feature.redaktilo.domain.Fibroj
import pl.galvonia.cydefen.feature.redaktilo.domain.Grupo
import pl.galvonia.cydefen.feature.redaktilo.domain.GrupoId
import pl.galvonia.cydefen.feature.redaktilo.domain.Materialo
import pl.galvonia.cydefen.feature.redaktilo.domain.Meblo
import pl.galvonia.cydefen.feature.redaktilo.domain.Orientigxo
import pl.galvonia.cydefen.feature.redaktilo.domain.Plato
import pl.galvonia.cydefen.feature.redaktilo.domain.PlatoId
import pl.galvonia.cydefen.feature.redaktilo.domain.Rando
import pl.galvonia.cydefen.feature.redaktilo.domain.Tabulo
import pl.galvonia.cydefen.feature.redaktilo.domain.Triopo

/**
 * Legebla skribebla tekstoformato de `Meblo`-projektoj.
 * Homleglebla, 1 rekordo = 1 linio. Kontrakto:
 *  - kampoj apartigitaj per **tabulilo**; ene de kampo `\t` skribiĝas
 *    kiel `\\t`, `\n`→`\\n`, `\r`→`\\r`, `\\`→`\\\\`;
 *  - koloroj skribiĝas kiel ses deksesumaj ciferoj sen #.
 */
class ProjektoFormato {

    /**
     * Records are grouped by kind. legi needs only the header to come first, because it picks
     * every other record by its first field.
     */
    fun skribi(meblo: Meblo): String {
        val sb = StringBuilder()
        sb.appendLine(linio(FORMATA_MARKO, FORMATA_VERSIO.toString()))
        sb.appendLine(linio("spaco", *kampoj(meblo.spaco)))
        for (m in meblo.materialoj) {
            // The colour is written as lowercase hex padded to six digits, so 0xFF0000 gives
            // ff0000 and 255 gives 0000ff. A null colour gives an empty field, which legi reads
            // back as null.
            sb.appendLine(
                linio(
                    "materialo",
                    m.nomo,
                    m.dikeco.toString(),
                    m.tabulo.longo.toString(),
                    m.tabulo.largxo.toString(),
                    m.tabulo.segtrancxo.toString(),
                    FIBROJ.getValue(m.fibroj),
                    m.koloro?.toString(16)?.padStart(6, '0') ?: "",
                ),
            )
        }
        for (p in meblo.platoj) {
            // The position fills fields 6 to 8. Edges are written in Rando.entries order whatever
            // the set order, joined by commas, so an empty set gives an empty field.
            sb.appendLine(
                linio(
                    "plato",
                    p.id.valoro.toString(),
                    p.dikeco.toString(),
                    p.longo.toString(),
                    p.largxo.toString(),
                    ORIENTIGXOJ.getValue(p.orientigxo),
                    *kampoj(p.pozicio),
                    Rando.entries.filter(p.randoj::contains).joinToString(",") { RANDOJ.getValue(it) },
                    p.materialo,
                    p.nomo,
                ),
            )
        }
        for (g in meblo.grupoj) {
            // Members are written in plate order. Member ids that are not among meblo.platoj are
            // not written.
            val idoj = meblo.platoj.map { it.id }
            sb.appendLine(
                linio(
                    "grupo",
                    g.id.valoro.toString(),
                    idoj.filter(g.platoj::contains).joinToString(",") { it.valoro.toString() },
                    g.nomo,
                ),
            )
        }
        return sb.toString()
    }

    /** Legas formatojn de la versioj en [LEGEBLAJ_VERSIOJ]; nekonata versio aŭ misformato → null. */
    fun legi(teksto: String): Meblo? {
        // Blank lines are skipped. A real tab can only be a separator, which is why splitting
        // happens before unescaping.
        val linioj = teksto.lines().filter(String::isNotBlank).map { linio -> linio.split("\t").map(::malsxirmi) }
        val kapo = linioj.firstOrNull() ?: return null
        // A missing or non-numeric version gives null, which is not in the range, so the text is
        // rejected. Every accepted version is parsed the same way below.
        if (kapo.getOrNull(0) != FORMATA_MARKO || kapo.getOrNull(1)?.toIntOrNull() !in LEGEBLAJ_VERSIOJ) return null

        // Only the first spaco record counts. Without a valid one the whole project is rejected,
        // while malformed plates, materials and groups are just skipped.
        val spaco = linioj.firstOrNull { it.first() == "spaco" }?.let { triopo(it, 1) } ?: return null
        val platoj = linioj.filter { it.first() == "plato" }.mapNotNull(::plato)
        val materialoj = linioj.filter { it.first() == "materialo" }.mapNotNull(::materialo)
        // Groups are checked only against plates that parsed, so a group whose plates were dropped
        // can fall below two members and be discarded.
        val idoj = platoj.map { it.id }.toSet()
        val grupoj = linioj.filter { it.first() == "grupo" }.mapNotNull { grupo(it, idoj) }
        return Meblo(spaco, platoj, materialoj, grupoj)
    }

    private fun materialo(rekordo: List<String>): Materialo? {
        // The fibre code is field 6, and an unknown code rejects the record.
        val fibroj = FIBROJ.entries.firstOrNull { it.value == rekordo.getOrNull(6) }?.key
            ?: return null
        // The colour needs exactly six hex characters: ff0000 gives 16711680. Any other length,
        // empty included, gives a null colour instead of rejecting the record.
        return Materialo(
            nomo = rekordo.getOrNull(1) ?: return null,
            dikeco = rekordo.getOrNull(2)?.toIntOrNull() ?: return null,
            tabulo = Tabulo(
                longo = rekordo.getOrNull(3)?.toIntOrNull() ?: return null,
                largxo = rekordo.getOrNull(4)?.toIntOrNull() ?: return null,
                segtrancxo = rekordo.getOrNull(5)?.toIntOrNull() ?: return null,
            ),
            fibroj = fibroj,
            koloro = rekordo.getOrNull(7)?.takeIf { it.length == 6 }?.toIntOrNull(16),
        )
    }

    /** Grupo kun malpli ol du ekzistantaj platoj estas forĵetata. */
    private fun grupo(rekordo: List<String>, ekzistantaj: Set<PlatoId>): Grupo? {
        val id = GrupoId(rekordo.getOrNull(1)?.toIntOrNull() ?: return null)
        // A missing member field splits to [""], which parses to no ids. toSet merges repeats, so
        // "4,4" counts as one member and the group is dropped.
        val membroj = (rekordo.getOrNull(2) ?: "").split(",").mapNotNull {
            it.toIntOrNull()?.let(::PlatoId)
        }.filter(ekzistantaj::contains).toSet()
        return if (membroj.size >= 2) Grupo(id, membroj, rekordo.getOrNull(3) ?: "") else null
    }

    private fun plato(rekordo: List<String>): Plato? {
        // The orientation is field 5, and unknown text rejects the plate.
        val orientigxo = ORIENTIGXOJ.entries.firstOrNull { it.value == rekordo.getOrNull(5) }?.key
            ?: return null
        // The field layout matches skribi. Unknown edge codes are dropped, and a missing material
        // or name becomes an empty string.
        return Plato(
            id = PlatoId(rekordo.getOrNull(1)?.toIntOrNull() ?: return null),
            dikeco = rekordo.getOrNull(2)?.toIntOrNull() ?: return null,
            longo = rekordo.getOrNull(3)?.toIntOrNull() ?: return null,
            largxo = rekordo.getOrNull(4)?.toIntOrNull() ?: return null,
            orientigxo = orientigxo,
            pozicio = triopo(rekordo, 6) ?: return null,
            randoj = (rekordo.getOrNull(9) ?: "").split(",")
                .mapNotNull { kodo -> RANDOJ.entries.firstOrNull { it.value == kodo }?.key }.toSet(),
            materialo = rekordo.getOrNull(10) ?: "",
            nomo = rekordo.getOrNull(11) ?: "",
        )
    }

    /**
     * Reads three consecutive integer fields starting at index de; a missing or non-integer field
     * gives null. The spaco record uses de = 1 and a plate position uses de = 6.
     */
    private fun triopo(rekordo: List<String>, de: Int): Triopo? = Triopo(
        largxo = rekordo.getOrNull(de)?.toIntOrNull() ?: return null,
        alto = rekordo.getOrNull(de + 1)?.toIntOrNull() ?: return null,
        profundo = rekordo.getOrNull(de + 2)?.toIntOrNull() ?: return null,
    )

    private fun kampoj(spaco: Triopo) = arrayOf(spaco.largxo.toString(), spaco.alto.toString(), spaco.profundo.toString())

    private fun linio(vararg kampoj: String): String = kampoj.joinToString("\t", transform = ::sxirmi)

    /**
     * Backslashes are escaped too, so a literal backslash followed by t is not read back as a tab.
     */
    private fun sxirmi(teksto: String): String = buildString {
        for (c in teksto) when (c) {
            '\t' -> append("\\t")
            '\n' -> append("\\n")
            '\r' -> append("\\r")
            '\\' -> append("\\\\")
            else -> append(c)
        }
    }

    /**
     * A backslash consumes the next character: t, n and r become control characters, and any other
     * character, a second backslash included, stands for itself. The field C:\temp is written as
     * C:\\temp and read back as C:\temp. A lone trailing backslash is kept.
     */
    private fun malsxirmi(teksto: String): String = buildString {
        var i = 0
        while (i < teksto.length) {
            val c = teksto[i]
            if (c == '\\' && i + 1 < teksto.length) {
                append(SXIRMITAJ[teksto[i + 1]] ?: teksto[i + 1])
                i += 2
            } else {
                append(c); i++
            }
        }
    }

    private companion object {
        /**
         * skribi writes this version into the header, and it is also the upper bound of the
         * versions legi accepts.
         */
        private const val FORMATA_VERSIO = 3

        /** Versioj, kiujn `legi` akceptas. */
        private val LEGEBLAJ_VERSIOJ = 1..FORMATA_VERSIO

        /**
         * Must be the first field of the first non-blank line for legi to accept the text.
         */
        private const val FORMATA_MARKO = "serrator-laminaris"

        /**
         * Used only when unescaping. Backslash needs no entry because an unmapped character after
         * a backslash stands for itself.
         */
        private val SXIRMITAJ = mapOf('t' to '\t', 'n' to '\n', 'r' to '\r')

        // Vortprovizaĵoj por ambaŭ direktoj (skribi kaj legi).
        private val ORIENTIGXOJ = mapOf(
            Orientigxo.FLANKA to "flanka",
            Orientigxo.HORIZONTALA to "horizontala",
            Orientigxo.DORSA to "dorsa",
        )

        private val FIBROJ = mapOf(
            Fibroj.HORIZONTALAJ to "horizontalaj",
            Fibroj.VERTIKALAJ to "vertikalaj",
            Fibroj.SENSIGNIFAJ to "sensignifaj",
        )

        /**
         * Reading looks codes up by value, so the codes within each map must stay distinct.
         */
        private val RANDOJ = mapOf(
            Rando.LONGA_KOMENCA to "longa-komenca",
            Rando.LONGA_FINA to "longa-fina",
            Rando.MALLONGA_KOMENCA to "mallonga-komenca",
            Rando.MALLONGA_FINA to "mallonga-fina",
        )
    }
}
