package d

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Brush statics under their compiled names; guess: `y` is the vertical gradient. */
object I_2 {
    @JvmStatic fun y(colors: List<Color>): Brush = Brush.verticalGradient(colors)
}
