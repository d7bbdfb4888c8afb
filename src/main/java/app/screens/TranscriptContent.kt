/*
 * Shows transcript search results. An empty lecture list yields one centered message. Otherwise
 * LoadThisWeekContinuation is composed with the shared list state and flags, under a text toolbar
 * built from the current transcript data. A launched effect keyed on the search query runs
 * FetchLecturesContinuation against that same list state. When transcriptVisible is set, the entry
 * at selectedIndex is split into a timestamp and text, and a suggest-edit dialog opens; its submit
 * action carries both values, and its dismiss clears the flag.
 */
package app.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import app.dialogs.SuggestEditDialog
import app.download.TranscriptSelectionController
import app.download.TranscriptUtils
import app.lecture2.SearchResultsViewModel
import com.melredex.bvks.elasticsearch.TranscriptDataClass
import com.melredex.bvks.model.Lecture
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class TranscriptContent(
    private val viewModel: SearchResultsViewModel,
    private val lectureState: MutableState<Any?>,
    private val selectedIndex: Ref.IntRef,
    private val lectureList: MutableState<List<Lecture>>,
    private val transcriptDataState: MutableState<TranscriptDataClass?>,
    private val confirmationState: MutableState<Boolean>,
    private val openLectureState: MutableState<Lecture?>,
    private val transcriptVisible: MutableState<Boolean>,
    private val refreshState: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val repository: SnackbarHostState,
) {
    @Composable
    operator fun invoke() {
        if (lectureList.value.isEmpty()) {
            Text(
                text = stringResource(2131886252),
                modifier = Modifier.fillMaxWidth()
                    .wrapContentHeight(Alignment.CenterVertically)
                    .wrapContentWidth(Alignment.CenterHorizontally),
                style = MaterialTheme.typography.bodyLarge,
            )
        } else {
            val syncManager = LocalClipboardManager.current
            val context = rememberLazyListState()
            val androidView = LocalView.current
            // A non-empty list assumes transcriptDataState is already filled; the !! throws
            // otherwise.
            val transcriptData = transcriptDataState.value!!.getData()
            // Text selection inside this subtree uses a TranscriptSelectionController as its
            // toolbar instead of the default one.
            val playlistContent = LocalTextToolbar provides
                TranscriptSelectionController(syncManager, androidView, transcriptData)
            CompositionLocalProvider(playlistContent) {
                LoadThisWeekContinuation(
                    context,
                    confirmationState,
                    selectedIndex,
                    viewModel,
                    openLectureState,
                    transcriptVisible,
                    transcriptDataState,
                    refreshState,
                    1,
                )
            }
            val key = viewModel.searchQuery
            // A change of searchQuery cancels the running effect and starts a new one with the
            // same list state.
            LaunchedEffect(key) {
                FetchLecturesContinuation(context, lectureState)
            }
            if (transcriptVisible.value) {
                // Transcription lines are joined with newlines so the parser receives them as one
                // block.
                val transcriptItems = TranscriptUtils.parseTranscriptItem(
                    transcriptDataState.value!!.getData().transcription.orEmpty().joinToString("\n"),
                    true,
                )
                // selectedIndex must lie within the parsed items, or this throws
                // IndexOutOfBoundsException.
                val transcriptItem = transcriptItems[selectedIndex.element]
                val transcriptTitle: String = stringResource(2131886879)
                // Text after the last closing parenthesis
                val contentItem: String = transcriptItem.second
                val transcriptContent: String = try {
                    // For "(12:30) Hello", lastIndexOf gives 6, so the substring is " Hello",
                    // trimmed to "Hello"; with no ')' the index is -1, so the start is 0 and the
                    // whole text is kept.
                    contentItem.substring(contentItem.lastIndexOf(')') + 1)
                } catch (e: Exception) {
                    ""
                }.trim()
                // Timestamp between the parentheses
                val timeItem: String = transcriptItem.second
                val transcriptTime: String = try {
                    // For "(12:30) Hello" this takes indices 1 until 6, giving "12:30"; with no
                    // ')' the end is -1, substring throws and the time becomes empty.
                    timeItem.substring(timeItem.indexOf('(') + 1, timeItem.lastIndexOf(')'))
                } catch (e: Exception) {
                    ""
                }
                val highlightedTranscript = TranscriptUtils.splitForHighlight(transcriptContent)
                val submitAction = SuggestEditSubmitAction(
                    viewModel,
                    transcriptTime,
                    highlightedTranscript.text,
                    scope,
                    repository,
                    transcriptTitle,
                    transcriptVisible,
                )
                // remember keeps one dismiss lambda across recompositions; closing the dialog only
                // clears the visibility flag.
                val onDismiss = remember { { transcriptVisible.value = false } }
                SuggestEditDialog(highlightedTranscript.text, submitAction, onDismiss)
            }
        }
    }
}
