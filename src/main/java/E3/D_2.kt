/*
 * Short name for a navigation graph's start destination id.
 */
package E3

import androidx.navigation.NavGraph

val NavGraph.I: Int get() = startDestinationId
