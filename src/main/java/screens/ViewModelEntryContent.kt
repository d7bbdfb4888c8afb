package screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.lecture2.StubPlaylistDetailViewModel
import app.screens.FilterScreen

/** The filter route's content (kind 3): the filter screen of the list named by the route; back pops it. */
class ViewModelEntryContent(
    private val navController: NavController, private val viewModel: StubPlaylistDetailViewModel?, private val kind: Int
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        val screen: @Composable () -> Unit = { FilterScreen({ navController.popBackStack() }) }
        (screen as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }
}
