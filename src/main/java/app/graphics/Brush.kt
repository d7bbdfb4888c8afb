package app.graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** SolidColor brush of a packed Long colour. */
fun Brush(color: Long): androidx.compose.ui.graphics.Brush = SolidColor(Color(color.toULong()))
