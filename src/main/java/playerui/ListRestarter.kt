/*
 * Holds a lecture list screen's arguments so the composition can rerun
 * LectureUiUtils.lectureListScreen as a restart block of a Composer and an Int.
 */
package playerui

import androidx.compose.runtime.Composer
import app.lecture.filter.LectureUiUtils
import app.lecture2.BaseLectureViewModel
import com.melredex.bvks.model.Lecture

/** Restarts LectureUiUtils.lectureListScreen with its arguments. */
@Suppress("UNUSED_PARAMETER")
class ListRestarter(
    private val viewModel: BaseLectureViewModel, private val onSelect: (Lecture) -> Unit, private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * force is ignored; the stored changed value, with bit 0 set, goes through Z.e_2.h0.
     */
    override fun invoke(composer: Composer, force: Int) =
        LectureUiUtils.lectureListScreen(viewModel, onSelect, composer, Z.e_2.h0(changed or 1))
}
