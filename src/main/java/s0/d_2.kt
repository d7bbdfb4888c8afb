package s0

import androidx.compose.ui.geometry.Rect

/** Rect under its compiled name. */
typealias d_2 = Rect
