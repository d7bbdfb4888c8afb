package app.screens

import app.navigation.NavRoute
import app.player.ScreenSource

/** The home route under its compiled name: `c` the route, `u` its path with defaults. */
object O3_2 {
    @JvmField val c: HomeRoute = HomeRoute.instance

    @JvmStatic
    fun u(route: HomeRoute, source: ScreenSource, initialPage: Int, mask: Int): String =
        HomeRoute.buildPathDefaults(route, source, initialPage, mask)
}

/** `a`: a route's path pattern. */
val NavRoute.a: Any? get() = route
