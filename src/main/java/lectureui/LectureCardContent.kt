/*
 * Draws a lecture card's column content. It shows the title pieces joined with spaces and cut to
 * three lines, the formatted media length, and a row of two icon buttons. The info button writes
 * true into the shared showDetails state, and the menu button calls onSecondaryAction.
 */
package lectureui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.download.PlaylistUtils
import app.lecture2.BaseLectureViewModel
import com.melredex.bvks.model.Lecture

/** A lecture card's content: the title and duration; the info icon shows the details, the menu icon runs the secondary action. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class LectureCardContent(
    private val lecture: Lecture, private val completion: MutableState<*>, private val progress: MutableState<*>,
    private val viewModel: BaseLectureViewModel, private val onSecondaryAction: () -> Unit,
    private val onOtherAction: () -> Unit, private val showDetails: MutableState<*>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // The content is a composable lambda cast to its compiled form, a function of composer and
        // changed, and run with the composer this invoke received. A title whose items are null
        // shows as empty text; items ["Bhagavad", "Gita"] give "Bhagavad Gita".
        val content: @Composable () -> Unit = {
            Text(lecture.title.items.orEmpty().joinToString(" "), Modifier.padding(8.dp), maxLines = 3, overflow = TextOverflow.Ellipsis)
            Text(PlaylistUtils.formatDuration(lecture.mediaLength), Modifier.padding(horizontal = 8.dp))
            Row {
                // showDetails is cast to a Boolean state without a check; this button only sets it
                // to true, and DismissLambda in this package sets such a state back to false.
                IconButton({ (showDetails as MutableState<Boolean>).value = true }) { Icon(Icons.Default.Info, "Details") }
                // The callback goes to IconButton unchanged, so the card's caller decides what the
                // menu does.
                IconButton(onSecondaryAction) { Icon(Icons.Default.MoreVert, "More") }
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
