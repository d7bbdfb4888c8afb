package app.screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.download.LazyListHolder
import app.lecture.ui.NavigationCallback
import app.lecture2.searchTerm
import app.player.PreferenceStore
import com.melredex.bvks.model.Lecture

/*
 * The parts of a queue item (LectureItemContent3): its drag offset and its three actions.
 */

/** What a tap on a queue item does with its lecture (the queue's switch-lecture action). */
typealias LectureMenuHandler = (Lecture) -> Unit

/** The queue item's modifier factory: the item follows the drag of [holder] while it is the one dragged. */
class DragDropItemAction(private val holder: LazyListHolder, private val index: Int) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier = modifier.ScrollOffsetModifier(holder, index)
}

/** A queue item's action on its lecture: kind 4 its tap, 5 opening its transcript with the current search, else removing it. */
class LectureActionHandler(private val handler: Any, private val lecture: Lecture, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            5 -> (handler as NavigationCallback)(lecture.id.toInt(), lecture.name, PreferenceStore.instance!!.searchTerm.value)
            else -> (handler as (Lecture) -> Unit)(lecture)
        }
    }
}
