package t0

import androidx.compose.ui.graphics.Outline

typealias K_2 = Outline
