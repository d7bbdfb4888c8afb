/*
 * Draws one screen for a route, picked by the index fixed when the factory is built. Each screen
 * gets callbacks that are NavigationAction2, NavigationAction or NavigationCallback objects. These
 * share this factory's navController and carry their own fixed index, which decides what that
 * callback does when the screen fires it. Only the index 6 branch touches shared state: it writes
 * the playlist search and position to PreferenceStore before drawing its screen.
 */
package app.lecture.ui

import androidx.navigation.NavController
import androidx.navigation.NavBackStackEntry
import android.support.v4.media.session.b_2
import androidx.compose.runtime.Composable
import app.graphics.BitmapLoader
import app.player.PreferenceStore
import app.player.ScreenSource
import app.ui.screens.ItineraryScreen
import app.ui.screens.SettingsScreen
import app.ui.widgets.AlphaModifier
import app.util2.IsWideScreen
import app.util3.ExitConfirmation
import app.util3.PlaylistScreen
import com.google.common.util.concurrent.q_2
import androidx.compose.animation.AnimatedContentScope

internal class ComposableRouteFactory(
    private val navController: NavController,
    private val index: Int
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // Indices 0 to 9 have their own branch, and every other value, negative ones included,
        // goes to the else branch.
        when (index) {
            0 -> {
                SettingsScreen(
                    null, NavigationAction2(navController, 0)
                )
            }
            1 -> {
                ItineraryScreen(
                    null, NavigationAction2(navController, 1)
                )
            }
            2 -> {
                // The two callbacks each build a HomeRoute path for ScreenSource.HOME. Index 2
                // passes 1 and 0 to it, and index 3 passes 0 and 0.
                PlaylistScreen(
                    null, NavigationAction2(navController, 2),
                    NavigationAction2(navController, 3)
                )
            }
            3 -> {
                ExitConfirmation(
                    NavigationAction2(navController, 4)
                )
            }
            4 -> {
                q_2.b(
                    null,
                    NavigationAction2(navController, 5),
                    NavigationAction(navController, 4),
                    NavigationAction(navController, 5),
                )
            }
            5 -> {
                AlphaModifier.ActionsScreen(
                    null,
                    NavigationAction(navController, 6),
                    NavigationAction2(navController, 6),
                    NavigationCallback(navController, 0),
                    null
                )
            }
            6 -> {
                val source3 = ScreenSource.PLAYLIST
                val inst =
                    PreferenceStore.instance!!
                // These writes sit in the composable body, so they run again on every
                // recomposition of this branch. Each !! throws if PreferenceStore.instance is
                // null.
                inst.setSearch("", source3)
                PreferenceStore.instance!!.setPosition(
                    0, source3
                )
                b_2.i(
                    NavigationAction2(navController, 7),
                    null
                )
            }
            7 -> {
                androidx.datastore.preferences.protobuf.i0.g(
                    NavigationAction2(navController, 8)
                )
            }
            8 -> {
                AlphaModifier.BackScreen(
                    NavigationAction2(navController, 10), null
                )
            }
            9 -> {
                BitmapLoader.BackScreen(
                    null,
                    NavigationAction2(navController, 11)
                )
            }
            else -> {
                // For example, an index of 10 or -1 lands here.
                IsWideScreen.BackScreen(
                    null,
                    NavigationAction2(navController, 12)
                )
            }
        }
    }
}
