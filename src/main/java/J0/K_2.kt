package J0

import androidx.compose.ui.layout.MeasureScope

typealias K_2 = MeasureScope
