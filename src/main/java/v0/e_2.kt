package v0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/** size under its compiled name. */
fun DrawScope.g(): Size = size

/** center under its compiled name. */
fun DrawScope.a0(): Offset = center

/** Dp.toPx() of a dp count under its compiled name. */
fun DrawScope.Q(dp: Int): Float = dp.dp.toPx()

/** drawContext under its compiled name. */
fun DrawScope.S(): DrawContext = drawContext
