/*
 * Lays out a lazy column with one lecture card for each item of the list. Tapping a card calls
 * onSelect with that lecture, and both secondary actions are NoOpLambda instances, which do
 * nothing.
 */
package lectureui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.lecture.filter.LectureUiUtils
import app.lecture2.BaseLectureViewModel
import com.melredex.bvks.model.Lecture

/** A lecture list's content: one lecture card a row; a tap picks the lecture. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class ListContentLambda(
    private val items: List<*>, private val viewModel: BaseLectureViewModel, private val onSelect: (Lecture) -> Unit,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val list: @Composable () -> Unit = {
            LazyColumn {
                // Every element is cast to Lecture as the list is mapped, so an element of another
                // type throws during composition; each card gets 8 dp padding and changed 0.
                items(items.map { it as Lecture }) { lecture ->
                    LectureUiUtils.lectureCard(
                        Modifier.padding(8.dp), viewModel, lecture, { onSelect(lecture) }, NoOpLambda(0), NoOpLambda(0),
                        currentComposer, 0
                    )
                }
            }
        }
        (list as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
