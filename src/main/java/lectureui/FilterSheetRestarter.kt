/*
 * Re-invokes LectureUiUtils.filterSheet with the captured NavController and model when Compose
 * restarts that group; kind, flag and the force argument are ignored.
 */
package lectureui

import androidx.compose.runtime.Composer
import app.lecture.filter.LectureUiUtils
import app.lecture2.FilterViewModel
import androidx.navigation.NavController

/** Restarts LectureUiUtils.filterSheet with its arguments. */
@Suppress("UNUSED_PARAMETER")
class FilterSheetRestarter(
    private val actions: NavController, private val model: FilterViewModel, private val changed: Int,
    private val kind: Int, private val flag: Boolean,
) : Function2<Composer, Int, Unit> {
    /**
     * The stored changed bits are ORed with 1 before going through Z.e_2.h0.
     */
    override fun invoke(composer: Composer, force: Int) =
        LectureUiUtils.filterSheet(actions, model, composer, Z.e_2.h0(changed or 1))
}
