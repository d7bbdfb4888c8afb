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
import app.player.PlaybackStatus
import com.melredex.bvks.model.Lecture
import java.util.Locale
import kotlin.jvm.internal.Ref

/** What the downloads and playlist lists tell their cards: no drag handle, no count label, no selection. */
private object PlainListState : LectureListState {
    override val hasLeadingButton = false
    override val isCompact = false
    override val version = ""
    override fun toggleSelection(lecture: Lecture) {}
}

/**
 * One lecture of the downloads or playlist list: the shared card content in an elevated card. A tap opens the lecture
 * in the list ([onLectureClick] gets the lecture and the whole list); a long press or the menu button hands it to
 * [addToPlaylistClick].
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun LectureRow(
    lecture: Lecture, lectures: List<Lecture>, currentLecture: State<*>, playback: State<*>,
    onLectureClick: (Any?, Any?) -> Any?, addToPlaylistClick: (Any?) -> Any?,
) {
    val dateFormat = remember { SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()) }
    val selected = remember { mutableStateOf<Lecture?>(null) }
    ElevatedCard(
        Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp).combinedClickable(
            onLongClick = { addToPlaylistClick(lecture) },
            onClick = { onLectureClick(lecture, lectures) },
        )
    ) {
        LectureListItem(
            Modifier, PlainListState, false, null, lecture, selected,
            mutableStateOf(playback.value as? PlaybackStatus ?: PlaybackStatus.STOPPED),
            mutableStateOf(currentLecture.value as Lecture?), Ref.IntRef(), mutableStateOf(emptyList()), dateFormat,
            { addToPlaylistClick(lecture) }, {}, mutableStateOf(false),
        )(this)
    }
}
