/*
 * Calls two Modifier.Node helpers as plain functions: a node's layout coordinates, and its nearest
 * traversable ancestor with a matching key.
 */
package layoutnode

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.findNearestAncestor
import androidx.compose.ui.node.requireLayoutCoordinates

object NodeLookup {
    /**
     * Throws if the node is not attached.
     */
    fun requireCoordinates(node: DelegatableNode): LayoutCoordinates = node.requireLayoutCoordinates()

    /**
     * Returns null when no ancestor has that key.
     */
    fun findAncestor(node: DelegatableNode, key: Any?): TraversableNode? = node.findNearestAncestor(key)
}
