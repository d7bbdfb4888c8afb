package t0

import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Outline

typealias J_2 = Outline.Rounded

val Outline.Rounded.a: RoundRect get() = roundRect
