package E3

import androidx.navigation.NavGraph

typealias D_2 = NavGraph

val NavGraph.I: Int get() = startDestinationId
