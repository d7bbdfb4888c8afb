/*
 * Checks the lecture route from two entry points: NavigationAction with a lecture id, and
 * LoadSessionCoroutine for a dynamic link. The graph starts at the home route's default path and
 * adds the lecture route. openLecture reads the id and autoplay arguments from the current back
 * stack entry.
 */
package app.lecture.ui

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import app.player.ScreenSource
import app.screens.HomeRoute
import app.screens.LectureRoute
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The lecture route: opened by a lecture id (lists, notifications) and by a dynamic link's lecture. */
@RunWith(RobolectricTestRunner::class)
class LectureRouteTest {
    @Suppress("UNCHECKED_CAST")
    private val nav = NavHostController(RuntimeEnvironment.getApplication()).apply {
        navigatorProvider.addNavigator(ComposeNavigator())
        // The start path is built from HomeRoute's defaults, so it matches the home route's
        // pattern registered below.
        graph = createGraph(startDestination = HomeRoute.buildPathDefaults(HomeRoute.instance, ScreenSource.HOME, 0, 6)) {
            composable(HomeRoute.instance.route as String, HomeRoute.instance.arguments as List<NamedNavArgument>) {}
            composable(LectureRoute.route as String, LectureRoute.arguments as List<NamedNavArgument>) {}
        }
    }

    /**
     * Reads the top entry. It fails with a null assertion if navigation never happened.
     */
    private fun openLecture() = nav.currentBackStackEntry!!.arguments!!.let { it.getLong("id") to it.getBoolean("autoplay") }

    @Test
    fun aLectureIdOpensItsLectureAndBackReturnsHome() {
        // The expected pair shows that kind 0 opens the lecture with autoplay true.
        NavigationAction(nav, 0)(42L)
        assertEquals(42L to true, openLecture())

        // The assertion expects home on top afterwards, so NavigationAction2 kind 1 must pop the
        // lecture.
        NavigationAction2(nav, 1)()
        assertEquals(HomeRoute.instance.route, nav.currentDestination!!.route)
    }

    @Test
    fun aDynamicLinksLectureOpensAndTheLinkIsNoLongerPending() {
        // The flag starts true, as when a link is waiting, and the coroutine is expected to clear
        // it.
        val pending = Ref.BooleanRef().apply { element = true }

        // Unconfined runs the body on this thread until its first suspension. The checks below
        // therefore see its effects at once, as long as it doesn't suspend first.
        @Suppress("UNCHECKED_CAST")
        CoroutineScope(Dispatchers.Unconfined).launch(block = LoadSessionCoroutine(nav, 7L, pending, null) as suspend CoroutineScope.() -> Unit)

        // A link's lecture opens with autoplay true, just like a direct id.
        assertEquals(7L to true, openLecture())
        // The coroutine has cleared the pending flag, so the same link won't be handled again.
        assertFalse(pending.element)
    }
}
