package t0

import androidx.compose.ui.graphics.GraphicsContext

typealias C_2 = GraphicsContext
