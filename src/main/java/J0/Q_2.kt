package J0

import androidx.compose.ui.layout.Placeable

typealias Q_2 = Placeable.PlacementScope
