package pl.galvonia.cydefen.feature.redaktilo.presentation

import androidx.compose.ui.geometry.Offset

/** Baza 2D-streko por la UI. */
data class Streko(val komenco: Offset, val fino: Offset)
