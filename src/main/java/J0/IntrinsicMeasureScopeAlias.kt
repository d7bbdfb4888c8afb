package J0

import androidx.compose.ui.layout.IntrinsicMeasureScope

typealias p_2 = IntrinsicMeasureScope
