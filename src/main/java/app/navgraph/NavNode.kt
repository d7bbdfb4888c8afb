package app.navgraph

typealias NavNode = androidx.navigation.NavDestination
