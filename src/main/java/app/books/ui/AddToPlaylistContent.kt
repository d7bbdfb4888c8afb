/*
 * Draws one of two lecture views chosen by actionKind, casting the untyped addToPlaylistClick to
 * whatever that view expects.
 */
package app.books.ui

import androidx.compose.runtime.Composable
import app.lecture.filter.LectureUiUtils
import app.lecture.ui.NavigationAction
import app.lecture2.BaseLectureViewModel
import com.melredex.bvks.model.Lecture

class AddToPlaylistContent(
    private val actionKind: Int,
    private val viewModel: BaseLectureViewModel,
    private val addToPlaylistClick: Any?,
) : @Composable() () -> Unit {

    @Composable
    override fun invoke(): Unit = when (actionKind) {
        // Kind 0 requires addToPlaylistClick to be a NavigationAction, and every other kind
        // requires a (Lecture) -> Unit; a value of the wrong type makes the cast throw.
        0 -> U9.G_2.g(
            viewModel,
            addToPlaylistClick as NavigationAction
        )

        else -> LectureUiUtils.LectureList(viewModel, addToPlaylistClick as (Lecture) -> Unit)
    }
}
