/*
 * Handles a click differently depending on the view model's screen type. On a playlist screen with
 * the playlist shown, it always hides the playlist. Only when a notification click is pending does
 * it go further: it calls onHandled, clears the playlist details and navigates to the home route,
 * passing whether playback is currently PLAYING. On the home screen it launches
 * OpenDrawerCoroutine on the drawer state. Any other screen, and a playlist screen whose playlist
 * is hidden, goes to navController.p().
 */
package app.screens

import E3.n
import E3.p
import Z.getValue
import Z.setValue
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.common.NavigateOptions
import app.lecture2.FragmentViewModel
import app.player.PlaybackStatus
import app.player.ScreenSource
import com.melredex.bvks.model.NotificationClick
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NotificationClickAction(
    val viewModel: FragmentViewModel,
    val notification: NotificationClick?,
    val onHandled: () -> Unit,
    val navController: NavController,
    val coroutineScope: CoroutineScope,
    val showPlaylistState: MutableState<Any?>,
    val playlistDetailsState: MutableState<Any?>,
    val playerState: MutableState<Any?>,
    val drawerState: DrawerState
) : Function0<Unit> {
    override fun invoke() {
        // The && short-circuits, so the playlist flag is read only when the screen type is
        // PLAYLIST.
        if (viewModel.fragmentType == ScreenSource.PLAYLIST && showPlaylistState.getValue() as Boolean) {
            showPlaylistState.setValue(false)
            // Copying the property into a local lets the null check smart-cast it for the branch
            // below.
            val notification = notification
            if (notification != null) {
                onHandled()
                playlistDetailsState.setValue(null)
                var playing = false
                // This is an identity comparison, so a null status or any other status leaves
                // playing false.
                if ((playerState.getValue() as PlaybackStatus?) === PlaybackStatus.PLAYING) {
                    playing = true
                }
                navController.n(HomeRoute.buildPath(ScreenSource.HOME, 0, playing), NavigateOptions(navController, 7))
            } else {
                // With no pending notification the playlist is just hidden, and nothing is
                // navigated or cleared.
                return
            }
        } else {
            if (viewModel.fragmentType == ScreenSource.HOME) {
                coroutineScope.launch(block = OpenDrawerCoroutine(drawerState))
            } else {
                navController.p()
            }
        }
    }
}
