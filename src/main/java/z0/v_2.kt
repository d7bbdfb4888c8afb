package z0

import androidx.compose.ui.graphics.vector.PathNode

/** PathNode.RelativeLineTo under its compiled name. */
fun v_2(dx: Float, dy: Float): PathNode = PathNode.RelativeLineTo(dx, dy)
