/*
 * Checks how DrawerNavigationAction orders closing the drawer and navigating, on a NavHost whose
 * destinations are empty composables, so only the back stack is observed. tap builds that host and
 * creates the action with a close callback that records the route current at close time. It
 * invokes the action on the idle thread, then records the route again, so steps holds the
 * close-time route followed by the final route.
 */
package com.melredex.bvks.account

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.lecture.ui.DrawerNavigationAction
import app.lecture.ui.NavHolder
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.withComposeHost

@RunWith(RobolectricTestRunner::class)
class DrawerNavigationTest {
    private val compose = createComposeRule()
    @get:Rule val rules: TestRule = withComposeHost(compose)
    private lateinit var nav: NavHostController
    private val steps = ArrayList<String>()

    /**
     * Prefers the fragmentType argument, so an entry on the fragmentType/{...} route reads as its
     * argument value, such as FAVORITES, and plain routes read as their route name.
     */
    private fun current() = nav.currentBackStackEntry!!.let { it.arguments?.getString("fragmentType") ?: it.destination.route!! }

    private fun tap(id: Int) {
        compose.setContent {
            nav = rememberNavController()
            NavHost(nav, "start") {
                for (route in listOf("start", "profile", "statistics", "itinerary", "searchHistory", "about",
                    "fragmentType/{fragmentType}/{initialPage}/{autoPlay}")) composable(route) {}
            }
        }
        val close = { steps.add("closed on " + current()) }
        compose.runOnIdle {
            // Id 0 uses the constructor that takes the close callback first. Every other id passes
            // NavHolder, close and the id.
            if (id == 0) DrawerNavigationAction(close, NavHolder(nav))() else DrawerNavigationAction(NavHolder(nav), close, id)()
            steps.add(current())
        }
    }

    @Test
    fun theProfileClosesTheDrawerFirst() {
        tap(0)
        // The drawer closes while still on start, before the profile route is pushed. The other
        // items navigate first and close afterwards.
        assertEquals(listOf("closed on start", "profile"), steps)
    }

    @Test
    fun theOtherItemsOpenTheirScreenAndThenCloseTheDrawer() {
        tap(3)
        assertEquals(listOf("closed on itinerary", "itinerary"), steps)
    }

    @Test
    fun idsAboveEightOpenTheFavourites() {
        tap(12)
        assertEquals(listOf("closed on FAVORITES", "FAVORITES"), steps)
    }
}
