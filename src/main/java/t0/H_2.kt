package t0

import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path

typealias H_2 = Outline.Generic

val Outline.Generic.a: Path get() = path
