package t0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode

/** A linear gradient brush (colors, start, end, tile mode 0 = clamp). */
fun F_2(colors: List<Color>, start: Offset, end: Offset, tileMode: Int): Brush =
    Brush.linearGradient(colors, start, end, if (tileMode == 0) TileMode.Clamp else TileMode.Repeated)
