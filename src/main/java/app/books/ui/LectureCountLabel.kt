package app.books.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.melredex.bvks.model.Lecture

/**
 * The label of a bulk item with the number of lectures it acts on: kind 0 download, 1 add to
 * favourites, 2 remove from favourites, 3 mark completed, 4 mark not completed.
 */
class LectureCountLabel(private val kind: Int, private val lectures: List<Lecture>) : Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        val label = when (kind) {
            0 -> "Download"
            1 -> "Add to favourites"
            2 -> "Remove from favourites"
            3 -> "Mark as completed"
            else -> "Mark as not completed"
        }
        Text("$label (${lectures.size})")
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as Function2<Composer, Int, Unit>)(composer, changed)
}
