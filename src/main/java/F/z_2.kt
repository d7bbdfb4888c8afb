package F

import androidx.compose.ui.layout.MeasurePolicy

typealias z_2 = MeasurePolicy
