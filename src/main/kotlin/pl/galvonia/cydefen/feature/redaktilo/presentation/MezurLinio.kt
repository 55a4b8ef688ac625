package pl.galvonia.cydefen.feature.redaktilo.presentation

import androidx.compose.ui.geometry.Offset
import pl.galvonia.cydefen.feature.redaktilo.domain.Akso

/**
 * Mezurlinio de [komenco] ĝis [fino], montranta [valoro] laŭ [akso];
 * [deSpaco] indikas ĉu la linio apartenas al la spaco.
 */
internal data class MezurLinio(
    val komenco: Offset,
    val fino: Offset,
    val valoro: Int,
    val akso: Akso,
    val deSpaco: Boolean,
)
