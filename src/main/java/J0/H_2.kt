package J0

import androidx.compose.ui.layout.Measurable

typealias H_2 = Measurable
