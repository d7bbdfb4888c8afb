/*
 * Short names for a destination's id, route and parent graph.
 */
package E3

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

val NavDestination.D: Int get() = id
val NavDestination.E: String? get() = route
val NavDestination.b: NavGraph? get() = parent
