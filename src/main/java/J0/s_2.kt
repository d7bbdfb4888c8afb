package J0

import androidx.compose.ui.layout.LayoutCoordinates

typealias s_2 = LayoutCoordinates
