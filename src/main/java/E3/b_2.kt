package E3

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

object b_2 {
    /** From a graph to its start destination; null for a plain destination (ends the walk). */
    @JvmField val G: (NavDestination) -> NavDestination? =
        { destination -> (destination as? NavGraph)?.let { it.findNode(it.startDestinationId) } }
}
