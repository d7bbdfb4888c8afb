package y0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter

/** ColorPainter(color) under its compiled name. */
fun b_2(color: Color): ColorPainter = ColorPainter(color)
