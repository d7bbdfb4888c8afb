package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.hilt.navigation.compose.hiltViewModel
import app.lecture.ui.NavigationAction
import app.lecture.ui.NavigationCallback
import app.lecture2.PlaylistDetailViewModel
import app.ui.LessonListScreen
import com.melredex.bvks.model.Lecture
import com.melredex.bvks.model.PlaylistDetails

/** A page's lecture pick: hands the lecture on to the pager's [select] (the page's view model sits in [viewModelState]). */
class TabSelectHandler(
    private val select: (Any?) -> Any?,
    private val viewModelState: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(lecture: Any?): Any? = select(lecture)
}

/** A page's add-to-playlist action: opens the choose-playlist screen for the lecture on the callback's navigator. */
class CallbackAdapter(private val kind: Int, private val callback: NavigationCallback) : (Any?) -> Any? {
    override fun invoke(lecture: Any?): Any? = NavigationAction(callback.navController, 6)(lecture as Lecture)
}

/**
 * A list page's lecture tap (lecture, the page's lectures): the pager's "switch lecture?" tap, [LectureClickAction3], over the
 * pager's states (the lecture, its list, the page's view model, the confirmation flag). [kind] names the page (0 downloads,
 * 1 recent, 2 filtered, 3 a playlist).
 */
@Suppress("UNCHECKED_CAST")
fun ClickHandlers(
    select: (Any?) -> Any?,
    lectureState: MutableState<Any?>,
    listState: MutableState<Any?>,
    viewModelState: MutableState<Any?>,
    pageState: MutableState<Any?>,
    kind: Int,
): (Any?, Any?) -> Any? = { lecture, lectures ->
    LectureClickAction3({ select(it) }, lectureState as MutableState<Lecture?>, listState as MutableState<List<Lecture>?>,
        viewModelState as MutableState<app.lecture2.BaseLectureViewModel?>, pageState as MutableState<Boolean>, kind)(lecture as Lecture, lectures as List<Lecture>)
}

/** The playlist page: the playlists, then the lectures of the picked one in [details], through the playlist's own list screen; over either, the create-playlist dialog while [isEditable]. */
class PlaylistDetailsContent(
    private val isPlaying: Boolean,
    private val details: PlaylistDetails?,
    private val select: (Any?) -> Any?,
    private val callback: NavigationCallback,
    private val onBack: (Any?) -> Any?,
    private val isEditable: Boolean,
    private val onHeaderAction: () -> Any?,
    private val onHeaderSecondaryAction: () -> Any?,
    private val viewModelState: MutableState<Any?>,
    private val lectureState: MutableState<Any?>,
    private val listState: MutableState<Any?>,
    private val pageState: MutableState<Any?>,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            // Until a playlist is picked (or after back), the playlists; a pick goes to [onBack], which shows it here
            if (details == null || !isPlaying) {
                app.dispatch2.PlaylistTabs(hiltViewModel<app.lecture2.PlaylistViewModel>(), false, androidx.compose.ui.Modifier, onBack)
            } else {
                val viewModel = hiltViewModel<PlaylistDetailViewModel>()
                viewModelState.value = viewModel
                LessonListScreen(
                    details.id.orEmpty(), details.title.orEmpty(), details.isPrivatePlaylist,
                    ClickHandlers(select, lectureState, listState, viewModelState, pageState, 3),
                    CallbackAdapter(22, callback), viewModel, androidx.compose.runtime.currentComposer, 0
                )
            }
            // The screen's create-playlist button raises [isEditable]; the dialog's created and dismissed callbacks lower it
            if (isEditable) {
                app.util3.CreatePlaylistDialog(androidx.compose.ui.platform.LocalContext.current, null, { onHeaderSecondaryAction() }, { onHeaderAction() })
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
