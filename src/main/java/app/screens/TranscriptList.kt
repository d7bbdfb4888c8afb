package app.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.download.TranscriptUtils
import app.lecture2.SearchResultsViewModel
import com.melredex.bvks.elasticsearch.TranscriptData
import com.melredex.bvks.elasticsearch.TranscriptDataClass
import com.melredex.bvks.model.Lecture
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first

/*
 * The transcript result's list, as TranscriptContent calls it, and the names it calls the transcript helpers by.
 */

/** The response's transcript (TranscriptContent calls the data class's property in its Java form). */
fun TranscriptDataClass.getData(): TranscriptData = data

/** The transcript's timestamped lines; with [withPrefix] each keeps its "(m:ss)" in front. */
fun TranscriptUtils.parseTranscriptItem(transcript: String, withPrefix: Boolean): List<Pair<Long, String>> =
    parseTimestamps(transcript, withPrefix)

/** A line's text with its search hits marked. */
fun TranscriptUtils.splitForHighlight(text: String): AnnotatedString = highlightEmphasis(text)

/**
 * The transcript's lines with their hits highlighted, selectable (the copy-with-source toolbar acts on a selection).
 * A tap plays the lecture from the line's time; in suggest mode it picks the line for the suggest-edit dialog.
 */
@Composable
fun LoadThisWeekContinuation(
    listState: LazyListState,
    suggestMode: MutableState<Boolean>,
    selectedIndex: Ref.IntRef,
    viewModel: SearchResultsViewModel,
    @Suppress("UNUSED_PARAMETER") openLecture: MutableState<*>,
    suggestEditVisible: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") transcriptData: MutableState<TranscriptDataClass?>,
    @Suppress("UNUSED_PARAMETER") refresh: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) {
    val lines by viewModel.transcriptState.collectAsState()
    SelectionContainer {
        LazyColumn(Modifier.fillMaxSize(), listState) {
            itemsIndexed(lines.orEmpty()) { index, line ->
                Text(
                    TranscriptUtils.highlightEmphasis(line.second.trim()),
                    Modifier.fillMaxWidth()
                        .clickable {
                            if (suggestMode.value) {
                                selectedIndex.element = index
                                suggestEditVisible.value = true
                            } else {
                                viewModel.playAudioAt(viewModel.lectureId.toLong(), line.first)
                            }
                        }
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        }
    }
}

/** Scrolls the transcript to its first hit once [firstHit] holds its index. */
suspend fun FetchLecturesContinuation(listState: LazyListState, firstHit: MutableState<Any?>) {
    val index = snapshotFlow { firstHit.value }.filterIsInstance<Int>().first()
    if (index > 0) listState.scrollToItem(index)
}

/** The transcript result's surface content: the transcript (PlayerScaffold's Surface). */
fun PlayerSurfaceContent(
    viewModel: SearchResultsViewModel,
    firstHit: MutableState<Any?>,
    selectedIndex: Ref.IntRef,
    lectures: MutableState<List<Lecture>>,
    transcriptData: MutableState<TranscriptDataClass?>,
    suggestMode: MutableState<Boolean>,
    openLecture: MutableState<Lecture?>,
    suggestEditVisible: MutableState<Boolean>,
    refresh: MutableState<Boolean>,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
): @Composable () -> Unit = {
    TranscriptContent(
        viewModel, firstHit, selectedIndex, lectures, transcriptData, suggestMode, openLecture, suggestEditVisible,
        refresh, scope, snackbarHostState,
    )()
}
