package app.lecture.ui

import E3.H_2
import E3.n
import E3.o
import E3.p
import app.player.ScreenSource
import app.screens.FilterRoute
import app.screens.HomeRoute

/**
 * Each index selects one navigation action; ComposableRouteFactory passes the index that matches
 * the screen it builds.
 */
internal class NavigationAction2(
    private val navController: H_2,
    private val index: Int
) : Function0<Unit> {

    override fun invoke() {
        when (index) {
            0 -> navController.p()
            1 -> navController.p()
            // Pops once, then opens the home route with 1 and a callback built from
            // NavigationAction index 3.
            2 -> {
                navController.p()
                val route = HomeRoute.buildPathDefaults(
                    HomeRoute.instance, ScreenSource.HOME, 1, 0
                )
                navController.n(
                    route,
                    NavigationAction(navController, 3)
                )
            }
            // Pops twice, then opens the home route with 0 and a callback built from
            // NavigationAction index 2.
            3 -> {
                navController.p()
                navController.p()
                val route = HomeRoute.buildPathDefaults(
                    HomeRoute.instance, ScreenSource.HOME, 0, 0
                )
                navController.n(
                    route,
                    NavigationAction(navController, 2)
                )
            }
            4 -> navController.p()
            5 -> navController.p()
            // Takes the special handling only when h() returns 1; otherwise it just pops.
            // NavController.navigateUp(), which the compiled code had inlined (with its deep-link
            // task relaunch).
            6 -> navController.navigateUp()
            7 -> navController.p()
            8 -> navController.p()
            9 -> navController.p()
            10 -> navController.p()
            11 -> navController.p()
            12 -> navController.p()
            13 -> {
                val route = FilterRoute.buildPath(
                    ScreenSource.KNOWLEDGE_BASE
                )
                navController.o(route)
            }
            14 -> navController.o("bookFilterScreen")
            15 -> {
                val route = FilterRoute.buildPath(
                    ScreenSource.HOME
                )
                navController.o(route)
            }
            // Any index above 16 also opens searchGuidelines.
            16 -> navController.o("searchGuidelines")
            else -> navController.o("searchGuidelines")
        }
    }
}
