package z0

import androidx.compose.ui.graphics.vector.PathNode

/** PathNode.MoveTo under its compiled name. */
fun o_2(x: Float, y: Float): PathNode = PathNode.MoveTo(x, y)
