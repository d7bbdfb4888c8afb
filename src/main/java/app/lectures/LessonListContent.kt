/*
 * Fills a lazy list with one LectureRow per lecture in the lectures state. Each row gets the whole
 * list, the view model, the current-lecture and selection states, and both click callbacks.
 */
package app.lectures

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import app.lecture2.PlaylistDetailViewModel
import com.melredex.bvks.model.Lecture

/** The playlist screen's list content: the playlist's lectures as cards. */
class LessonListContent(
    private val lectures: State<*>,
    private val viewModel: PlaylistDetailViewModel,
    private val currentLecture: State<*>,
    private val selection: State<*>,
    private val onLectureClick: (Any?, Any?) -> Any?,
    private val addToPlaylistClick: (Any?) -> Any?,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The state is untyped. A value that is not a List fails here with a ClassCastException,
        // while wrong element types fail only when a row reads them.
        @Suppress("UNCHECKED_CAST")
        val list = lectures.value as List<Lecture>
        // Keying by id keeps each row's remembered state with its lecture when the list reorders,
        // and the ids must be unique, as lazy list keys must be.
        scope.items(list, key = { it.id }) { lecture ->
            LectureRow(lecture, list, viewModel, currentLecture, selection, onLectureClick, addToPlaylistClick)
        }
    }
}
