/*
 * Builds the home route's tabbed screen. mainScreen supplies a Hilt view model and the plain
 * Modifier when none is given, then runs MainScreen against the caller's composer. MainScreen
 * derives the tabs from the view model's screen source and creates the pager, drawer, coroutine
 * scope and several remembered flags. It hands these to ContentBlock for the drawer and to
 * NotificationClickScreen for the body, which share the drawer state, scope and nav holder.
 * Playback state flows from the view model's isPlaying flow into playbackStatus through an effect.
 */
package app.main

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.lecture.ui.NavHolder
import app.lecture2.FragmentViewModel
import app.player.PlaybackStatus
import app.player.ScreenSource
import app.screens.BrowserItemFactory
import app.screens.ContentBlock
import app.screens.DelayedPlaylistUpdate
import app.screens.loadCategories
import app.screens.NotificationClickScreen
import app.screens.screenTitleRes
import com.melredex.bvks.model.NotificationClick
import com.melredex.bvks.model.PlaylistDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The home route's screen, in the compiled form its NavHost entry calls. */
object MainScreens {
    /**
     * A null [viewModel] takes the route's FragmentViewModel; a null [modifier] the plain one.
     * [onLectureClick] opens a lecture by id, [onAddToPlaylist] chooses a playlist for lecture ids.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun mainScreen(
        navController: NavController, viewModel: FragmentViewModel?, onLectureClick: (Any?) -> Unit,
        onAddToPlaylist: (Any?) -> Unit, modifier: Modifier?, click: NotificationClick?,
        onNotificationHandled: (() -> Unit)?, composer: Composer, changed: Int,
    ) {
        // hiltViewModel() resolves the view model from the current ViewModelStoreOwner, and a
        // missing notification callback becomes a no-op.
        val body: @Composable () -> Unit = {
            MainScreen(
                navController, viewModel ?: hiltViewModel(), onLectureClick, onAddToPlaylist,
                modifier ?: Modifier, click, onNotificationHandled ?: {},
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/**
 * The main tabbed screen: the drawer around the scaffold of top bar, tab pager and tab row. Back
 * on a page other than the first returns to the first page.
 */
@Composable
fun MainScreen(
    navController: NavController,
    viewModel: FragmentViewModel,
    onLectureClick: (Any?) -> Unit,
    onAddToPlaylist: (Any?) -> Unit,
    modifier: Modifier,
    click: NotificationClick?,
    onNotificationHandled: () -> Unit,
) {
    // A view model with no fragmentType is treated as the home screen. The source then picks the
    // tabs, the title and whether the drawer swipe works.
    val source = viewModel.fragmentType ?: ScreenSource.HOME
    // The tab list is rebuilt only when the source changes.
    val tabs = remember(source) { BrowserItemFactory.tabsFor(source) }
    // The initial page is clamped into the tab range. For example, page 5 with 3 tabs starts at
    // page 2. With no tabs, coerceIn(0, -1) throws IllegalArgumentException, so tabsFor must
    // return at least one tab.
    val pagerState = rememberPagerState((viewModel.initialPage ?: 0).coerceIn(0, tabs.size - 1)) { tabs.size }
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // A new NavHolder is made only when a different NavController arrives.
    val navHolder = remember(navController) { NavHolder(navController) }
    // showPlaylist and playlistDetails are passed both to the delayed playlist update and to the
    // body, so a notification click can open a playlist there.
    val showPlaylist = remember { mutableStateOf(false) }
    val playlistDetails = remember { mutableStateOf<PlaylistDetails?>(null) }
    val isPlaying by viewModel.isPlayingState.collectAsState()
    val playbackStatus = remember { mutableStateOf<PlaybackStatus?>(null) }
    // Each change of isPlaying rewrites playbackStatus, which stays null until this effect first
    // runs.
    LaunchedEffect(isPlaying) { playbackStatus.value = if (isPlaying) PlaybackStatus.PLAYING else PlaybackStatus.PAUSED }
    val showLectureBar = remember { mutableStateOf(true) }
    val showCreateDialog = remember { mutableStateOf(false) }
    // The title resource follows the same source as the tabs.
    val title = stringResource(screenTitleRes(source))

    // a playlist notification's click opens the playlists screen, which then shows that playlist
    if (source == ScreenSource.PLAYLIST && click?.type == "PLAYLIST") LaunchedEffect(click) {
        (DelayedPlaylistUpdate(click, showPlaylist, playlistDetails, null) as suspend CoroutineScope.() -> Unit)(this)
    }
    // Enabled only off the first page, so a back press on page 0 falls through to the next
    // handler.
    BackHandler(enabled = pagerState.currentPage != 0) {
        // loadCategories suspends, so it runs in the remembered scope, which is cancelled when
        // MainScreen leaves the composition.
        scope.launch { loadCategories(pagerState) }
    }
    // The drawer content gets the same scope and drawer state as the body, so either side can open
    // or close it.
    ModalNavigationDrawer(
        drawerContent = {
            ContentBlock(viewModel, title, navHolder, scope, drawerState).invoke(currentComposer, 0)
        },
        modifier = modifier,
        drawerState = drawerState,
        gesturesEnabled = source == ScreenSource.HOME || drawerState.isOpen,
    ) {
        // The body receives every shared state created above. It also receives the pager state and
        // tab list that decide what each page shows.
        NotificationClickScreen(
            viewModel, navController, pagerState, onAddToPlaylist, scope, context, click, onNotificationHandled,
            showPlaylist, playlistDetails, playbackStatus, drawerState, navHolder, showLectureBar, tabs, showCreateDialog,
            onLectureClick,
        )
    }
}
