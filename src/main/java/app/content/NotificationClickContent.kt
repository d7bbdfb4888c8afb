package app.content

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import android.support.v4.media.session.b_2
import app.lecture.ui.NavigationAction
import app.lecture.ui.NavigationAction2
import app.lecture.ui.NavigationCallback
import app.lecture2.FragmentViewModel
import app.player.ScreenSource
import app.screens.BrowserItemFactory
import com.melredex.bvks.model.Lecture
import com.melredex.bvks.model.PlaylistDetails

/**
 * The main screen's body inside the scaffold's padding: the tab pager, with the callbacks its
 * pages take (open a lecture, add lectures to a playlist, open or close a playlist, the
 * knowledge-base and banner targets).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun NotificationClickContent(
    viewModel: FragmentViewModel,
    pagerState: PagerState,
    tabs: Array<BrowserItemFactory>,
    navController: NavController,
    onLectureClick: (Any?) -> Unit,
    onAddToPlaylist: (Any?) -> Unit,
    showPlaylist: MutableState<Boolean>,
    playlistDetails: MutableState<*>,
    selectedTab: MutableState<Int?>,
    paddingValues: PaddingValues,
) {
    val details = playlistDetails as MutableState<PlaylistDetails?>
    b_2.b(
        viewModel.fragmentType ?: ScreenSource.HOME,
        pagerState,
        tabs,
        Modifier.padding(paddingValues),
        navController,
        selectedTab.value != null,
        showPlaylist.value,
        onAddToPlaylist as? NavigationAction ?: NavigationAction(navController, 1),
        details.value,
        { lecture: Lecture -> onLectureClick(lecture.id) },
        { playlist: PlaylistDetails -> details.value = playlist; showPlaylist.value = true },
        {},
        { showPlaylist.value = false; details.value = null },
        NavigationAction2(navController, 16),
        NavigationCallback(navController, 0),
        NavigationCallback(navController, 2),
        NavigationAction(navController, 15),
        currentComposer,
        0,
        0,
    )
}
