package pl.galvonia.cydefen.feature.redaktilo.domain

/**
 * Akso-paralela kesto, difinita per sia minimumo kaj grando.
 */
data class Kesto(val minimumo: Triopo, val grando: Triopo) {

    /** La supra angulo de la kesto. */
    val maksimumo: Triopo get() = minimumo + grando

    /** Cxu [alia] estas plene enhavita en tiu. */
    fun enhavas(alia: Kesto): Boolean = Akso.entries.all { akso ->
        alia.minimumo.laux(akso) >= minimumo.laux(akso) && alia.maksimumo.laux(akso) <= maksimumo.laux(akso)
    }

    /** Cxu la du kestoj volume interpenetras; nura tuŝo ne sufiĉas. */
    fun interpenetras(alia: Kesto): Boolean = Akso.entries.all { akso ->
        minimumo.laux(akso) < alia.maksimumo.laux(akso) && alia.minimumo.laux(akso) < maksimumo.laux(akso)
    }

    /** La komuna parto, se la kestoj interpenetras; alie null. */
    fun komunaParto(alia: Kesto): Kesto? {
        // Strict comparisons in interpenetras mean touching boxes give null, never a zero-size
        // box.
        if (!interpenetras(alia)) return null
        // Per axis, the overlap starts at the larger minimum: x 0..4 and 2..6 start at 2.
        val komenco = Akso.entries.fold(Triopo.NULO) { v, akso ->
            v.kun(akso, maxOf(minimumo.laux(akso), alia.minimumo.laux(akso)))
        }
        // Ends at the smaller maximum, so x size is 4 − 2 = 2; always positive after the check
        // above.
        val grando = Akso.entries.fold(Triopo.NULO) { v, akso ->
            v.kun(akso, minOf(maksimumo.laux(akso), alia.maksimumo.laux(akso)) - komenco.laux(akso))
        }
        return Kesto(komenco, grando)
    }

    companion object {
        /** La plej malgranda kesto, kiu enhavas ĉiujn [kestoj]; ĵetas NoSuchElementException se la listo estas malplena. */
        fun cxirkaux(kestoj: List<Kesto>): Kesto {
            val min = Akso.entries.fold(Triopo.NULO) { v, akso ->
                v.kun(akso, kestoj.minOf { it.minimumo.laux(akso) })
            }
            val maks = Akso.entries.fold(Triopo.NULO) { v, akso ->
                v.kun(akso, kestoj.maxOf { it.maksimumo.laux(akso) })
            }
            // Example: boxes x 0..1 and 3..5 give minimum 0, size 5.
            return Kesto(min, maks - min)
        }
    }
}
