package app.util3

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/** The label of a bulk item with the selection's size: kind 1 add to playlist, 2 add to queue, 3 play next. */
class LecturesItemText(private val lectures: State<*>, private val kind: Int) : Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        val count = (lectures.value as List<*>).size
        Text(
            when (kind) {
                1 -> "Add to playlist ($count)"
                2 -> "Add to queue ($count)"
                else -> "Play next ($count)"
            }
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as Function2<Composer, Int, Unit>)(composer, changed)
}
