package app.ui.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.lecture2.BookFilterViewModel
import app.lecture.ui.NavigationCallback
import app.lecture2.PlayerViewModel
import app.screens.BookFilterScreen
import app.screens.LectureDetailScreen

/** App screens the navigation graph shows, under the holder name the route factory calls them by. */
object AlphaModifier {
    // The lecture (player) screen of route LectureDetailRoute.
    @Composable
    fun ActionsScreen(
        viewModel: PlayerViewModel?,
        onAddToPlaylist: (Any?) -> Unit,
        onBack: () -> Unit,
        onOpenTranscript: NavigationCallback,
        modifier: Modifier?,
    ) = LectureDetailScreen(viewModel ?: hiltViewModel(), onAddToPlaylist, onBack, onOpenTranscript, modifier ?: Modifier)

    // The book filter of route bookFilterScreen.
    @Composable
    fun BackScreen(onBack: () -> Unit, viewModel: BookFilterViewModel?) = BookFilterScreen(viewModel ?: hiltViewModel(), onBack)
}
