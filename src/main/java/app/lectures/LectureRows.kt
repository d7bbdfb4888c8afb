package app.lectures

import android.icu.text.SimpleDateFormat
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ElevatedCard
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.lecture.ui.LectureListItem
import app.lecture.ui.LectureListState
import app.lecture2.BaseLectureViewModel
import app.player.PlaybackStatus
import com.melredex.bvks.model.Lecture
import java.util.Locale
import kotlin.jvm.internal.Ref

/** What the downloads and playlist lists tell their cards: no drag handle, no count label; selection through the view model. */
private class PlainListState(override val viewModel: BaseLectureViewModel) : LectureListState {
    override val hasLeadingButton = false
    override val isCompact = false
    override val version = ""
    override fun toggleSelection(lecture: Lecture) = viewModel.toggleFavorite(lecture)
}

/**
 * One lecture of the downloads or playlist list: the shared card content in an elevated card, with checkboxes while
 * some lectures are selected. A tap opens the lecture in the list ([onLectureClick] gets the lecture and the whole
 * list); a long press or the menu's "Add to playlist" hands it to [addToPlaylistClick].
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun LectureRow(
    lecture: Lecture, lectures: List<Lecture>, viewModel: BaseLectureViewModel, currentLecture: State<*>,
    selection: State<*>, onLectureClick: (Any?, Any?) -> Any?, addToPlaylistClick: (Any?) -> Any?,
) {
    val selected = (selection.value as List<*>?).orEmpty()
    val dateFormat = remember { SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()) }
    val tapped = remember { mutableStateOf<Lecture?>(null) }
    ElevatedCard(
        Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp).combinedClickable(
            onLongClick = { addToPlaylistClick(lecture) },
            onClick = { onLectureClick(lecture, lectures) },
        )
    ) {
        LectureListItem(
            Modifier, PlainListState(viewModel), selected.isNotEmpty(), selected as List<Lecture>, lecture, tapped,
            mutableStateOf(if (viewModel.isPlayingState.value) PlaybackStatus.PLAYING else PlaybackStatus.PAUSED), mutableStateOf(currentLecture.value as Lecture?), Ref.IntRef(),
            mutableStateOf(emptyList()), dateFormat,
            { addToPlaylistClick(lecture) }, {}, mutableStateOf(false),
        )(this)
    }
}
