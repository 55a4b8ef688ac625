package pl.galvonia.cydefen.feature.redaktilo.presentation

import androidx.compose.ui.geometry.Offset
import pl.galvonia.cydefen.feature.redaktilo.domain.PlatoId

/** Desegnota edro de [plato] kun ĝiaj [anguloj] kaj eventuala [surskribo]. */
data class Edro(
    val plato: PlatoId,
    val anguloj: List<Offset>,
    val surskribo: Surskribo?,
)
