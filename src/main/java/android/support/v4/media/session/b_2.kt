package android.support.v4.media.session

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.padding
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.generationalId

/** Library statics that the compiled code reaches under this merged name. */
object b_2 {
    /** A count as the lists show it, with the locale's grouping (guess). */
    @JvmStatic fun w(count: Long): String = java.text.NumberFormat.getIntegerInstance().format(count)

    @JvmStatic fun C(id: Int, composer: Composer, changed: Int): Painter = composed(composer) { painterResource(id) }

    /**
     * NavHost(navController, startDestination, …, builder); a null argument takes its default
     * (the compiled call passes nulls with no default bits).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun e(
        navController: NavHostController, startDestination: String, modifier: Modifier?,
        contentAlignment: Alignment?, route: String?, enterTransition: Any?, exitTransition: Any?,
        popEnterTransition: Any?, popExitTransition: Any?, sizeTransform: Any?,
        builder: (NavGraphBuilder) -> Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        val enter = enterTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)?
        val exit = exitTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)?
        composed(composer) {
            if (enter == null || exit == null) {
                NavHost(navController, startDestination, modifier ?: Modifier, contentAlignment ?: Alignment.TopStart, route) {
                    builder(this)
                }
            } else {
                NavHost(
                    navController, startDestination, modifier ?: Modifier, contentAlignment ?: Alignment.TopStart, route,
                    enterTransition = enter, exitTransition = exit,
                    popEnterTransition = popEnterTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)? ?: enter,
                    popExitTransition = popExitTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)? ?: exit,
                ) { builder(this) }
            }
        }
    }

    /** NavHost for a controller typed as NavController (it is the NavHostController rememberNavController made). */
    @JvmStatic fun e(
        navController: androidx.navigation.NavController, startDestination: String, modifier: Modifier?,
        contentAlignment: Alignment?, route: String?, enterTransition: Any?, exitTransition: Any?,
        popEnterTransition: Any?, popExitTransition: Any?, sizeTransform: Any?,
        builder: (NavGraphBuilder) -> Any?, composer: Composer, changed: Int, defaults: Int,
    ) = e(
        navController as NavHostController, startDestination, modifier, contentAlignment, route, enterTransition,
        exitTransition, popEnterTransition, popExitTransition, sizeTransform, builder, composer, changed, defaults
    )

    /** `I(state, value, continuation)`: the compiled call of `state.scrollBy(value)`. */
    @JvmStatic fun I(state: androidx.compose.foundation.gestures.ScrollableState, value: Float, continuation: kotlin.coroutines.Continuation<*>): Any? {
        val scroll: suspend () -> Float = { state.scrollBy(value) }
        @Suppress("UNCHECKED_CAST")
        return scroll.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Float>)
    }

    @JvmStatic fun x(workSpec: WorkSpec): WorkGenerationalId = workSpec.generationalId()

    @Suppress("UNCHECKED_CAST")
    private fun <T> composed(composer: Composer, body: @Composable () -> T): T =
        (body as (Composer, Int) -> T)(composer, 0)

    // The main screen's tab pager.
    /**
     * The main screen's pager: one page per tab in [pages], laid out in [modifier], each drawn by
     * PlaylistPagerPage with the callbacks and playlist state given here.
     */
    @JvmStatic fun b(
        fragmentType: app.player.ScreenSource, pagerState: androidx.compose.foundation.pager.PagerState,
        pages: Array<app.screens.BrowserItemFactory>, modifier: Modifier, navController: androidx.navigation.NavController,
        isFab: Boolean, showTopBar: Boolean, addToPlaylistClick: app.lecture.ui.NavigationAction,
        playlistDetails: com.melredex.bvks.model.PlaylistDetails?, onLectureClick: Function1<*, *>,
        onPlaylistClick: Function1<*, *>, onPlaylistCreated: Function0<*>,
        onPlaylistDismissed: Function0<*>, learnMoreClick: Function0<*>, onKnowledgeBaseTranscriptClick: app.lecture.ui.NavigationCallback,
        onKnowledgeBaseBookClick: app.lecture.ui.NavigationCallback, onBannerClick: app.lecture.ui.NavigationAction,
        composer: Composer, changed: Int, changed2: Int,
    ) = composed(composer) {
        val tabs = Array(pages.size) { app.screens.PlaylistTab.entries[pages[it].ordinal] }
        val viewModelState = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf<Any?>(null) }
        val lectureState = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf<Any?>(null) }
        val listState = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf<Any?>(null) }
        val pageState = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf<Any?>(null) }
        @Suppress("UNCHECKED_CAST")
        val pageContent = app.screens.PlaylistPagerPage(
            tabs, fragmentType, onLectureClick as (Any?) -> Any?, onKnowledgeBaseTranscriptClick, onKnowledgeBaseBookClick,
            navController, addToPlaylistClick, learnMoreClick as app.lecture.ui.NavigationAction2,
            learnMoreClick as app.lecture.ui.NavigationAction2, viewModelState, lectureState, listState, pageState, isFab, playlistDetails,
            onPlaylistClick as (Any?) -> Any?, showTopBar, onPlaylistCreated as () -> Any?, onPlaylistDismissed as () -> Any?,
        )
        androidx.compose.foundation.pager.HorizontalPager(pagerState, modifier) { page ->
            pageContent(this, page, androidx.compose.runtime.currentComposer, 0)
        }
        // A list page's tap on a lecture other than the playing one raised the flag (LectureClickAction3): Play replaces the
        // queue with that page's lectures and opens the lecture (LectureListClickHandler)
        if (pageState.value == true) {
            val context = androidx.compose.ui.platform.LocalContext.current
            val asking = pageState as androidx.compose.runtime.MutableState<Boolean>
            val text = { id: Int -> context.getString(id, (lectureState.value as com.melredex.bvks.model.Lecture?)?.name) }
            dialogs.ConfirmDialog(text(com.melredex.bvks.R.string.player_switch_title), text(com.melredex.bvks.R.string.player_switch_message),
                text(com.melredex.bvks.R.string.player_switch_confirm), text(com.melredex.bvks.R.string.player_cancel), { asking.value = false },
                { app.screens.LectureListClickHandler(listState as androidx.compose.runtime.State<List<com.melredex.bvks.model.Lecture>?>, context,
                    lectureState as androidx.compose.runtime.State<com.melredex.bvks.model.Lecture?>,
                    viewModelState as androidx.compose.runtime.State<app.lecture2.BaseLectureViewModel?>, asking) { (onLectureClick as (Any?) -> Any?)(it) } },
                { asking.value = false })
        }
    }
    // The "switch lecture?" confirm's open step
    /** Opens [lecture] through the list's click callback (the confirm has already been answered or was not needed). */
    @JvmStatic fun A(viewModel: app.lecture2.BaseLectureViewModel, lecture: com.melredex.bvks.model.Lecture, onLectureClick: (com.melredex.bvks.model.Lecture) -> Unit) =
        onLectureClick(lecture)
    // The choose-playlist screen (route ChoosePlaylist/{ids}).
    /**
     * Adds the route's lectures (its `ids`) to a playlist: the playlists page in picking mode, whose
     * tap goes to NavHostContentLambda kind 2 (the Firestore updates, its messages, then [onBack]).
     * [viewModel] null takes the route's own.
     */
    @androidx.compose.runtime.Composable
    @JvmStatic fun i(onBack: () -> Unit, viewModel: app.lecture2.PlaylistViewModel?) {
        val model = viewModel ?: androidx.hilt.navigation.compose.hiltViewModel()
        val context = androidx.compose.ui.platform.LocalContext.current
        val scope = androidx.compose.runtime.rememberCoroutineScope()
        val snackbar = androidx.compose.runtime.remember { androidx.compose.material3.SnackbarHostState() }
        val added = androidx.compose.ui.res.stringResource(com.melredex.bvks.R.string.added_to_playlist)
        val notFound = androidx.compose.ui.res.stringResource(com.melredex.bvks.R.string.playlist_not_found)
        val already = androidx.compose.ui.res.stringResource(com.melredex.bvks.R.string.already_in_playlist)
        val onPick = androidx.compose.runtime.remember(model, onBack) {
            app.lecture.ui.NavHostContentLambda(scope, model, context, added, onBack, snackbar, notFound, already)
        }
        androidx.compose.material3.Scaffold(
            topBar = { app.screens.ChoosePlaylistTopBar(onBack) },
            snackbarHost = { androidx.compose.material3.SnackbarHost(snackbar) },
        ) { padding -> app.dispatch2.PlaylistTabs(model, true, Modifier.padding(padding), onPick) }
    }

    // The lecture info dialog (PlayerScaffold's sheet): the lecture's details as ScreenContentLambda kind 1 writes them.
    @Composable
    @JvmStatic fun c(lecture: com.melredex.bvks.model.Lecture, onDismiss: () -> Unit) {
        androidx.compose.material3.AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { androidx.compose.material3.TextButton(onDismiss) { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(android.R.string.ok)) } },
            title = { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.melredex.bvks.R.string.lecture_info)) },
            text = { app.ui.lambdas.ScreenContentLambda(lecture, 1)(androidx.compose.runtime.currentComposer, 0) },
        )
    }

    // The lecture info dialog in its compiled form (LectureUiUtils.lectureCard).
    @JvmStatic @JvmName("cCompiled") fun c(lecture: com.melredex.bvks.model.Lecture, onDismiss: () -> Unit, composer: Composer, changed: Int) =
        composed(composer) { c(lecture, onDismiss) }
}
