/*
 * Short-named NavController calls for the current destination, the graph, popping back and
 * navigating by route.
 */
package E3

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder

fun NavController.g(): NavDestination? = currentDestination
fun NavController.i(): NavGraph = graph
/**
 * Returns false when nothing was popped.
 */
fun NavController.p(): Boolean = popBackStack()
fun NavController.o(route: String) = navigate(route)

/**
 * The builder cast is unchecked, so a lambda expecting another receiver fails only once navigate
 * runs it.
 */
@Suppress("UNCHECKED_CAST")
fun NavController.n(route: String, builder: Function1<*, *>) =
    navigate(route, builder as NavOptionsBuilder.() -> Unit)

/** navigate(route, navOptions); the mask marks the defaulted navigator. */
fun NavController.Companion.o(navController: NavController, route: String, navOptions: NavOptions?, mask: Int) =
    navController.navigate(route, navOptions)
