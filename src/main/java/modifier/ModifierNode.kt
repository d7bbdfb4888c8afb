package modifier

import androidx.compose.ui.Modifier

/** The node's own Modifier.Node (DelegatableNode.node). */
val Modifier.Node.ownNode: Modifier.Node get() = node
