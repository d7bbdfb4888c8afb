/*
 * Runs a navigation-drawer item: invoke moves the held NavController to a fixed destination chosen
 * by switchId and calls closeDrawer as part of the same step. Destinations 0, 2, 3, 4 and 5 are
 * plain route strings. The rest build a route from HomeRoute, one screen source each. The
 * controller is read from the NavHolder on each invoke, not kept in a field of its own.
 */
package app.lecture.ui

import app.player.ScreenSource as FragmentType
import E3.o
import androidx.navigation.NavController
import app.screens.HomeRoute

// The drawer's close callback (PlayerActionLambda kind 8 at the drawer sheet), under the name the constructors give it.
private typealias DispatchingAction = () -> Any?

class DrawerNavigationAction : Function0<Any?> {
    // Values 0 to 8 each pick one destination; any other value opens the favorites route.
    val switchId: Int
    val closeDrawer: Function0<*>
    val navigationActions: NavHolder

    // Always builds the profile action, switchId 0.
    constructor(closeDrawer: DispatchingAction, navigationActions: NavHolder) {
        switchId = 0
        this.closeDrawer = closeDrawer
        this.navigationActions = navigationActions
    }

    override fun invoke(): Any? {
        // switchId selects the drawer destination
        when (switchId) {
            // Only this branch closes the drawer before navigating; every other branch navigates
            // first and closes after.
            0 -> {
                closeDrawer.invoke()
                NavController.o(navigationActions.navController, "profile", null, 6)
            }
            1 -> {
                // The route comes from HomeRoute's default path builder, with the screen source as
                // the only input that varies; branches 6, 7, 8 and the else branch use the same
                // call shape.
                val route = HomeRoute.buildPathDefaults(HomeRoute.instance, FragmentType.PLAYLIST, 0, 6)
                NavController.o(navigationActions.navController, route, null, 6)
                closeDrawer.invoke()
            }
            2 -> {
                NavController.o(navigationActions.navController, "statistics", null, 6)
                closeDrawer.invoke()
            }
            3 -> {
                NavController.o(navigationActions.navController, "itinerary", null, 6)
                closeDrawer.invoke()
            }
            4 -> {
                NavController.o(navigationActions.navController, "searchHistory", null, 6)
                closeDrawer.invoke()
            }
            5 -> {
                NavController.o(navigationActions.navController, "about", null, 6)
                closeDrawer.invoke()
            }
            6 -> {
                val route = HomeRoute.buildPathDefaults(HomeRoute.instance, FragmentType.HOME, 0, 6)
                NavController.o(navigationActions.navController, route, null, 6)
                closeDrawer.invoke()
            }
            7 -> {
                val route = HomeRoute.buildPathDefaults(HomeRoute.instance, FragmentType.HISTORY, 0, 6)
                NavController.o(navigationActions.navController, route, null, 6)
                closeDrawer.invoke()
            }
            8 -> {
                val route = HomeRoute.buildPathDefaults(HomeRoute.instance, FragmentType.TOP_LECTURES, 0, 6)
                NavController.o(navigationActions.navController, route, null, 6)
                closeDrawer.invoke()
            }
            else -> {
                val route = HomeRoute.buildPathDefaults(HomeRoute.instance, FragmentType.FAVORITES, 0, 6)
                NavController.o(navigationActions.navController, route, null, 6)
                closeDrawer.invoke()
            }
        }
        return Unit
    }

    // General constructor with an explicit switchId, taking the holder before the close callback,
    // the reverse order of the profile constructor.
    constructor(navigationActions: NavHolder, closeDrawer: DispatchingAction, switchId: Int) {
        this.switchId = switchId
        this.navigationActions = navigationActions
        this.closeDrawer = closeDrawer
    }
}
