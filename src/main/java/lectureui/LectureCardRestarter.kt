/*
 * Re-runs LectureUiUtils.lectureCard with the six captured arguments when Compose restarts that
 * group; kind and the force argument are ignored.
 */
package lectureui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.lecture.filter.LectureUiUtils
import app.lecture2.BaseLectureViewModel
import com.melredex.bvks.model.Lecture

/** Restarts LectureUiUtils.lectureCard with its arguments. */
@Suppress("UNUSED_PARAMETER")
class LectureCardRestarter(
    private val modifier: Modifier, private val viewModel: BaseLectureViewModel, private val lecture: Lecture,
    private val onClick: () -> Unit, private val onSecondaryAction: () -> Unit, private val onOtherAction: () -> Unit,
    private val changed: Int, private val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The stored changed bits are ORed with 1 and passed through Z.e_2.h0 as the new flags; with
     * changed 4, for instance, 4 or 1 gives 5 before that call.
     */
    override fun invoke(composer: Composer, force: Int) = LectureUiUtils.lectureCard(
        modifier, viewModel, lecture, onClick, onSecondaryAction, onOtherAction, composer, Z.e_2.h0(changed or 1)
    )
}
