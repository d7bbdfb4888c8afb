package J0

import androidx.compose.ui.layout.MeasureResult

typealias J_2 = MeasureResult
