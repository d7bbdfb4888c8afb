package app.util

import android.content.Context
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import app.lecture2.StubPlaylistDetailViewModel
import app.lecture2.lectureManager8
import app.player.PreferenceStore
import app.player.clearHistory
import app.screens.PreferencesResetTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The app's shared helpers, under the name the screens call them by. */
object CommonUtils2 {
    /** Subscribes this device to the FCM [topic]. */
    @JvmStatic
    fun subscribeToTopic2(topic: String) = util.subscribeToTopic2(topic)

    /** A one-element list of [item]. */
    @JvmStatic
    fun <T> singletonListOf(item: T): List<T> = listOf(item)

    /** [width] in the high and [height] in the low 32 bits, as a packed IntSize. */
    @JvmStatic
    fun packLongs(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)

    /** After signing out: clears what this device holds of the user (catalogue, preferences, the player's queue). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun logout(context: Context, scope: CoroutineScope, viewModel: StubPlaylistDetailViewModel) {
        scope.launch {
            PreferencesResetTask(viewModel.lectureManager, PreferenceStore.instance!!, viewModel.playerManager)()
        }
    }

    /** Shows or hides the confirmation dialog that [state] drives. */
    @JvmStatic
    fun setConfirmationsDialog(state: MutableState<Any?>, visible: Boolean) {
        state.value = visible
    }

    // The queue item of the lecture screen in its compiled form (a set bit 3 or 4 of [defaults]: not
    // selected, no extra).
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun LectureItem(
        modifier: androidx.compose.ui.Modifier, viewModel: app.lecture2.PlayerViewModel, lecture: com.melredex.bvks.model.Lecture,
        selected: Boolean, extra: Any?, onClick: () -> Unit, onOpenTranscript: () -> Unit, onRemove: () -> Unit,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) {
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            app.screens.QueueItem(modifier, viewModel, lecture, onClick, onOpenTranscript, onRemove)
        }
        (body as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, 0)
    }

    // The home list's card and the pager's source-options page.
    /** A home list lecture card (list form): a tap runs [onClick], its menu's add-to-playlist [onLongClick]. */
    @androidx.compose.runtime.Composable
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun LectureCard(
        modifier: androidx.compose.ui.Modifier, viewModel: app.lecture2.HomeViewModel, lecture: com.melredex.bvks.model.Lecture,
        showHighlight: Boolean, bookmarks: List<String>, onLongClick: () -> Unit, onClick: () -> Unit,
    ) = app.lecture.card.LectureCard(modifier, viewModel, lecture, false, null, onClick, onLongClick, null)

    /**
     * The pager's source-6 page (ScreenSource.HISTORY): the user's recently played lectures (recentPlayIDs), newest
     * first; a tap hands the lecture to [select]. Its clear action empties the history after the library's confirmation.
     */
    @JvmStatic
    fun SourceOptions(select: (Any?) -> Any?, onAction: (Any?) -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) {
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            val viewModel = androidx.hilt.navigation.compose.hiltViewModel<app.lecture2.SearchViewModel>()
            @Suppress("UNCHECKED_CAST")
            val lectures = (viewModel.lectureStateFlow.collectAsState().value as List<com.melredex.bvks.model.Lecture>?).orEmpty()
            val confirm = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }
            val scope = androidx.compose.runtime.rememberCoroutineScope()
            androidx.compose.foundation.layout.Column {
                if (lectures.isNotEmpty()) {
                    androidx.compose.material3.IconButton({ confirm.value = true }) {
                        androidx.compose.material3.Icon(
                            androidx.compose.material.icons.Icons.Filled.Delete,
                            androidx.compose.ui.res.stringResource(com.melredex.bvks.R.string.clear_library_title),
                        )
                    }
                }
                app.ui.LecturePageList(viewModel, lectures, { lecture, _ -> select(lecture) }, onAction)
            }
            if (confirm.value) {
                app.ui.ConfirmationDialog(
                    { confirm.value = false },
                    {
                        confirm.value = false
                        scope.launch {
                            viewModel.lectureManager8.clearHistory()
                            viewModel.refreshUi()
                        }
                    },
                    androidx.compose.ui.res.stringResource(com.melredex.bvks.R.string.clear_library_title),
                    androidx.compose.ui.res.stringResource(com.melredex.bvks.R.string.clear_library_message),
                    androidx.compose.ui.res.stringResource(com.melredex.bvks.R.string.delete),
                    androidx.compose.ui.res.stringResource(android.R.string.cancel),
                    androidx.compose.ui.res.painterResource(com.melredex.bvks.R.drawable.ic_clear_list),
                )
            }
        }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }
}
