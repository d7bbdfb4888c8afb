package y0

import androidx.compose.ui.graphics.painter.Painter

/** Painter under its compiled name. */
typealias c_2 = Painter
