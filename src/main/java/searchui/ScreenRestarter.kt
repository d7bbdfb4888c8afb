/*
 * Keeps scaffoldWithSnackbar's arguments so the composition can call it again as a restart block.
 */
package searchui

import androidx.compose.runtime.Composer
import app.lecture.filter.LectureUiUtils

/** Restarts LectureUiUtils.scaffoldWithSnackbar with its arguments. */
@Suppress("UNUSED_PARAMETER")
class ScreenRestarter(private val onBack: () -> Unit, private val changed: Int, private val defaults: Int, private val kind: Int) :
    Function2<Composer, Int, Unit> {
    /**
     * force is ignored; changed gets bit 0 set through Z.e_2.h0; defaults passes as stored.
     */
    override fun invoke(composer: Composer, force: Int) =
        LectureUiUtils.scaffoldWithSnackbar(onBack, composer, Z.e_2.h0(changed or 1), defaults)
}
