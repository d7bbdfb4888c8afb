/*
 * Supplies the main screen's scaffold pieces: the title for a screen source, the top bar, the
 * bottom tab row and the playlists button. ClickTopBar reads the view model's fragmentType, wraps
 * the caller's states in a NotificationClickAction that serves as the navigation click, and passes
 * both on with the pager state. The bottom bar and the button draw nothing unless their screen
 * calls for them. They share state with the caller: the pager state for tab selection, and a flag
 * the caller watches to show the create-playlist dialog.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.screens

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.lecture.ui.NavHolder
import app.lecture2.FragmentViewModel
import app.player.ScreenSource
import com.melredex.bvks.R
import com.melredex.bvks.model.NotificationClick
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The screen's title: the drawer entry that opens it. */
fun screenTitleRes(source: ScreenSource): Int = when (source) {
    // Only these four sources get their own drawer title; every other source, HOME included, falls
    // through to the home title.
    ScreenSource.PLAYLIST -> R.string.drawer_playlists
    ScreenSource.TOP_LECTURES -> R.string.drawer_top_lectures
    ScreenSource.FAVORITES -> R.string.drawer_favorites
    ScreenSource.HISTORY -> R.string.drawer_history
    else -> R.string.home_title
}

/**
 * The main screen's top bar (c_2.f): its navigation button opens the drawer on the home screen and
 * goes back elsewhere (NotificationClickAction).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ClickTopBar(
    viewModel: FragmentViewModel,
    navController: NavController,
    pagerState: PagerState,
    onAddToPlaylist: (Any?) -> Unit,
    coroutineScope: CoroutineScope,
    context: Context,
    notification: NotificationClick?,
    onNotificationHandled: () -> Unit,
    showPlaylist: MutableState<Boolean>,
    playlistDetails: MutableState<*>,
    playerState: State<*>,
    drawerState: DrawerState,
    navHolder: NavHolder,
) {
    // A view model with no fragmentType counts as the home screen, so its bar shows the drawer
    // button rather than back.
    val source = viewModel.fragmentType ?: ScreenSource.HOME
    // The casts are unchecked: the states passed in, playerState included, must be MutableState
    // instances at run time.
    val onNavigationClick = NotificationClickAction(
        viewModel, notification, onNotificationHandled, navController, coroutineScope,
        showPlaylist as MutableState<Any?>, playlistDetails as MutableState<Any?>, playerState as MutableState<Any?>, drawerState
    )
    // The screen's source, the pager state and both callbacks go on unchanged; the only flag
    // derived here is whether the screen is home.
    com.bumptech.glide.c_2.f(
        source, navController, pagerState, null, onNavigationClick, onAddToPlaylist, source == ScreenSource.HOME, null,
        currentComposer, 0,
    )
}

/** The main screen's bottom bar: one tab per pager page; a tab scrolls the pager to its page. */
@Composable
fun NotificationBottomBar(
    viewModel: FragmentViewModel,
    showLectureBar: State<*>,
    navController: NavController,
    pagerState: PagerState,
    tabs: Array<BrowserItemFactory>,
    coroutineScope: CoroutineScope,
) {
    // With fewer than two tabs nothing is drawn, not even the divider; for example, a screen whose
    // only page is its list has no bottom bar.
    if (tabs.size < 2) return
    Column {
        HorizontalDivider()
        // Selection follows the pager's current page, so a swipe also moves the indicator; a tab's
        // index must equal its page's index, so tabs must be in pager order.
        TabRow(selectedTabIndex = pagerState.currentPage) {
            tabs.forEachIndexed { index, tab ->
                Tab(
                    selected = pagerState.currentPage == index,
                    onClick = { coroutineScope.launch { pagerState.animateScrollToPage(index) } },
                    text = { Text(stringResource(tab.titleRes)) },
                )
            }
        }
    }
}

/** On the playlists screen, the button that opens the create-playlist dialog ([showCreateDialog]). */
@Composable
fun SelectedTabFab(viewModel: FragmentViewModel, showCreateDialog: MutableState<Boolean>, changed: Int) {
    // Only the playlists screen gets the button; a null fragmentType also returns here.
    if (viewModel.fragmentType != ScreenSource.PLAYLIST) return
    // The click only raises the flag; whoever owns the flag shows the dialog and lowers it again.
    FloatingActionButton(onClick = { showCreateDialog.value = true }) {
        Icon(Icons.Filled.Add, stringResource(R.string.create_playlist_title))
    }
}
