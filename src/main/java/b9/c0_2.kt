/*
 * Renders the favourites as a scrolling list of lecture rows when invoked with a composer. The
 * lecture list is read from a State on every run, so a new list value redraws it. Every row also
 * receives the full list, the view model, the current lecture, the selection and both click
 * callbacks.
 */
package b9

import V.emit
import android.content.Context
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.lecture2.FavoritesViewModel
import app.lectures.LectureRow
import com.melredex.bvks.model.Lecture

/** The favourites list's surface content: the lectures as cards (as the downloads list shows its own). */
@Suppress("UNCHECKED_CAST")
class c0_2(
    private val context: Context, private val lectures: State<*>, private val viewModel: FavoritesViewModel,
    private val currentLecture: State<*>, private val selection: State<*>, private val onLectureClick: (Any?, Any?) -> Any?,
    private val addToPlaylistClick: (Any?) -> Any?
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = emit(composer) {
        val list = lectures.value as List<Lecture>
        LazyColumn {
            // Keying rows by lecture id keeps each row's remembered state with its lecture when
            // items move or are removed. Duplicate ids make LazyColumn throw.
            items(list, key = { it.id }) { lecture ->
                LectureRow(lecture, list, viewModel, currentLecture, selection, onLectureClick, addToPlaylistClick)
            }
        }
    }
}
