/*
 * Draws the downloads list for Compose: each call reads the lecture list from its state and hands
 * every lecture to a LectureRow, which shares the current-lecture and selection states and both
 * click callbacks.
 */
package app.lectures

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.lecture2.DownloadsViewModel
import com.melredex.bvks.model.Lecture

/** The downloads screen's surface content: the downloaded lectures as cards. */
@Suppress("UNCHECKED_CAST")
class DownloadsListContent(
    private val lectures: State<*>,
    private val viewModel: DownloadsViewModel,
    private val currentLecture: State<*>,
    private val selection: State<*>,
    private val onLectureClick: (Any?, Any?) -> Any?,
    private val addToPlaylistClick: (Any?) -> Any?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The composable body is cast to a plain two-argument function and run with the caller's
        // composer, with no change flags.
        val body: @Composable () -> Unit = {
            val list = lectures.value as List<Lecture>
            LazyColumn {
                // Rows are keyed by lecture id, so the ids must be unique, because LazyColumn
                // throws on a repeated key.
                items(list, key = { it.id }) { lecture ->
                    LectureRow(lecture, list, viewModel, currentLecture, selection, onLectureClick, addToPlaylistClick)
                }
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
