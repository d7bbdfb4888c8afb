package app.content

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.books.ui.LectureMenuContent
import app.lecture.ui.NavigationAction
import app.lecture2.FragmentViewModel
import app.lecture2.HomeViewModel
import app.screens.BrowserItemFactory

/**
 * The main screen's body inside the scaffold's padding (the home body, LectureMenuContent kind 2):
 * the tab pager over the home view model, with the lecture and playlist callbacks and the
 * playlist and create-playlist states the top bar and button share.
 */
@Composable
fun NotificationClickContent(
    viewModel: FragmentViewModel,
    pagerState: PagerState,
    tabs: Array<BrowserItemFactory>,
    navController: NavController,
    onAddToPlaylist: (Any?) -> Unit,
    onLectureClick: (Any?) -> Unit,
    showPlaylist: MutableState<Boolean>,
    playlistDetails: MutableState<*>,
    showCreateDialog: MutableState<Boolean>,
    paddingValues: PaddingValues,
) {
    val homeViewModel = hiltViewModel<HomeViewModel>()
    LectureMenuContent(
        homeViewModel, pagerState, tabs, navController,
        onAddToPlaylist as? NavigationAction ?: NavigationAction(navController, 1),
        onLectureClick as? NavigationAction ?: NavigationAction(navController, 0),
        showPlaylist, playlistDetails, showCreateDialog,
    ).b(paddingValues, currentComposer, 0)
}
