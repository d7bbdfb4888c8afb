package z0

import androidx.compose.ui.graphics.vector.PathNode

/** PathNode.Close under its compiled name. */
object k {
    @JvmField val c: PathNode = PathNode.Close
}
