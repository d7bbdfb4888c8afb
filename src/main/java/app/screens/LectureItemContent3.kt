/*
 * Draws one lecture row of a lazy list. It skips the row when the changed bits allow it; otherwise
 * it reads the lecture at the index, wraps three handlers around it and hands everything to
 * CommonUtils2.LectureItem inside one replace group.
 */
package app.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.lecture.LectureHandler
import app.lecture.ui.NavigationCallback
import app.download.LazyListHolder as LectureListState
import app.util.CommonUtils2
import app.lecture2.PlayerViewModel
import com.melredex.bvks.model.Lecture

class LectureItemContent3(
    private val lectures: List<*>,
    private val playerViewModel: PlayerViewModel,
    private val listState: LectureListState,
    private val menuHandler: LectureMenuHandler,
    private val callback: NavigationCallback,
    private val lectureHandler: LectureHandler
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Bits 1–2 describe itemScope and bits 4–5 describe index. When the caller left them
        // unset, composer.changed fills in 4 or 32 for changed and 2 or 16 for unchanged.
        var dirty = if (changed and 6 == 0) {
            (if (composer.changed(itemScope)) 4 else 2) or changed
        } else {
            changed
        }
        if (changed and 0x30 == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // Skipping needs bit 0 clear and bits 1, 4 and 7 set. With changed = 0x80 and both values
        // unchanged, dirty = 0x80|2|16 = 146, so the row is skipped.
        if (dirty and 0x93 == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Throws ClassCastException when the entry is not a Lecture, and
            // IndexOutOfBoundsException when index is past the end.
            val lecture = lectures[index] as Lecture
            composer.startReplaceGroup(542057274)
            val itemAction = DragDropItemAction(listState, index)
            val modifier = m0.l_2(itemAction)
            // All three handlers capture the same lecture and differ only in their target and
            // trailing argument.
            val onMenu = LectureActionHandler(menuHandler, lecture, 4)
            val onCallback = LectureActionHandler(callback, lecture, 5)
            val onLecture = LectureActionHandler(lectureHandler, lecture, 6)
            CommonUtils2.LectureItem(
                modifier,
                playerViewModel,
                lecture,
                false,
                null,
                onMenu,
                onCallback,
                onLecture,
                composer,
                576,
                24
            )
            composer.endReplaceGroup()
        }
    }
}
