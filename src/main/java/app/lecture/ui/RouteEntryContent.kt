package app.lecture.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import androidx.navigation.NavBackStackEntry
import app.lecture2.StubPlaylistDetailViewModel
import app.ui.lambdas.MainActivityNavigationLambda

/** A route's content as NavGraphBuilder.composable takes it: the screen ComposableRouteFactory builds for [index]. */
class RouteEntryContent(private val navController: NavController, private val index: Int) :
    (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    private val factory = ComposableRouteFactory(navController, index)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { factory(scope, entry) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** The home route's content (kind 0 of LectureComposables). */
typealias HomeScreenEntry = LectureComposables

/** The profile route's content: kind 0 of ScreenContentBuilder, over the app's main view model. */
fun ProfileEntryContent(viewModel: StubPlaylistDetailViewModel?, onLogout: MainActivityNavigationLambda, navController: NavController, kind: Int) =
    ScreenContentBuilder(viewModel as Any, onLogout, navController, kind)
