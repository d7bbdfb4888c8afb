package app.screens

import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.navigation.NavRoute

/** The lecture screen's route: the lecture id and whether it starts playing (PlayerViewModel reads both). */
object LectureRoute : NavRoute(
    "LectureDetails/{id}/{autoplay}",
    listOf(navArgument("id") { type = NavType.LongType }, navArgument("autoplay") { type = NavType.BoolType })
) {
    /** The same route under the name the navigation graph reads it by. */
    val spec: LectureRoute get() = this

    @JvmStatic
    fun createRoute(id: Long, autoplay: Boolean): String = "LectureDetails/$id/$autoplay"

    /** createRoute under its compiled name (AppNavHost). */
    @JvmStatic
    fun t(id: Long, autoplay: Boolean): String = createRoute(id, autoplay)
}

/** The lecture route under the name the player's actions use. */
typealias LectureDetailsScreen = LectureRoute

/** The lecture route under its compiled name. */
typealias R3_2 = LectureRoute
