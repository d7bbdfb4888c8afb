package t0

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Outline

typealias I_2 = Outline.Rectangle

fun Outline.Rectangle.a(): Rect = rect
