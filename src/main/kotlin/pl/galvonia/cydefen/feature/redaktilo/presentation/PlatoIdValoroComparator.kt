package pl.galvonia.cydefen.feature.redaktilo.presentation

import pl.galvonia.cydefen.feature.redaktilo.domain.PlatoId

/**
 * Komparilo, kiu ordigas platonidojn laŭ ilia [PlatoId.valoro].
 */
internal class PlatoIdValoroComparator : Comparator<PlatoId> {
  /**
   * Equal valoro returns zero, so stable sorts keep such ids in input order.
   */
  override fun compare(
    a: PlatoId,
    b: PlatoId,
  ): Int =
    compareValues(
      a.valoro,
      b.valoro,
    )
}
