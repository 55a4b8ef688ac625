package pl.galvonia.cydefen.feature.redaktilo.presentation

import androidx.compose.ui.geometry.Offset

/** 2D-etikedo por la UI. */
data class Surskribo(
    val centro: Offset,
    val lauxLongo: Offset,
    val lauxLargxo: Offset,
    val longo: Int,
    val largxo: Int,
)
