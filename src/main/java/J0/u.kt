package J0

import androidx.compose.ui.layout.LayoutModifier

typealias u = LayoutModifier
