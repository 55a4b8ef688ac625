package pl.galvonia.cydefen.feature.redaktilo.domain

/**
 * Listo de ĉiuj paroj da plataj kestoj, kiuj trairas unu la alian, kun ilia komuna parto.
 */
class Kolizioj {
    operator fun invoke(meblo: Meblo): List<Kolizio> {
        val trovitaj = mutableListOf<Kolizio>()
        // Each unordered pair is tested once, because the inner loop starts after the outer index,
        // so no plate is paired with itself.
        meblo.platoj.forEachIndexed { indekso, unua ->
            meblo.platoj.drop(indekso + 1).forEach { dua ->
                unua.kesto.komunaParto(dua.kesto)?.let { komuna ->
                    trovitaj += Kolizio(unua.id, dua.id, komuna)
                }
            }
        }
        return trovitaj
    }
}
