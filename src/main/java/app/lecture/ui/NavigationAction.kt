/*
 * Runs one navigation call on navController, chosen by caseIndex, with the single argument cast
 * per case. A lecture id or Lecture opens the lecture route, an id array or Lecture opens the
 * playlist chooser, and a NavOptionsBuilder is configured by OpenLecturesFor. Any other caseIndex
 * builds a BannerScreen route from a string.
 */
package app.lecture.ui

import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder
import app.screens.ChoosePlaylistRoute
import app.screens.LectureRoute
import com.melredex.bvks.model.Lecture

/** Navigation callbacks and navigation option builders; [caseIndex] selects the one to run. */
class NavigationAction(val navController: NavController, val caseIndex: Int) : (Any?) -> Unit {

    override fun invoke(first: Any?) {
        when (caseIndex) {
            0 -> {
                navController.navigate(LectureRoute.createRoute(first as Long, true))
            }

            1 -> {
                navController.navigate(ChoosePlaylistRoute.buildRoute(first as LongArray))
            }

            2 -> {
                (first as NavOptionsBuilder).OpenLecturesFor(navController)
            }

            3 -> {
                (first as NavOptionsBuilder).OpenLecturesFor(navController)
            }

            4 -> {
                navController.navigate(ChoosePlaylistRoute.buildRoute(first as LongArray))
            }

            5 -> {
                // The bare cast smart-casts first to Lecture for the next line, and throws for any
                // other type.
                first as Lecture
                navController.navigate(LectureRoute.createRoute(first.id, true))
            }

            6 -> {
                first as Lecture
                navController.navigate(ChoosePlaylistRoute.buildRoute(longArrayOf(first.id)))
            }

            7 -> {
                (first as NavOptionsBuilder).OpenLecturesFor(navController)
            }

            else -> {
                // The string is concatenated into the route without encoding.
                navController.navigate("BannerScreen/" + (first as String))
            }
        }
    }

    /**
     * Pops back to the graph's start destination while saving the popped entries' state, reuses
     * the top entry when it is the same destination, and does not restore earlier saved state. The
     * builder cases only set these options and navigate nowhere themselves.
     */
    private fun NavOptionsBuilder.OpenLecturesFor(c: NavController) {
        launchSingleTop = true
        restoreState = false
        popUpTo(c.graph.findStartDestination().id) { saveState = true }
    }
}
