/*
 * Gives a function mapping a navigation destination to its parent graph, which is null at the
 * root.
 */
package app.navgraph

import androidx.navigation.NavDestination

object NavNodeParents {
    val parentOf: (NavDestination) -> NavDestination? = { it.parent }
}
