package z0

import androidx.compose.ui.graphics.vector.PathNode

/** PathNode.LineTo under its compiled name. */
fun n_2(x: Float, y: Float): PathNode = PathNode.LineTo(x, y)
