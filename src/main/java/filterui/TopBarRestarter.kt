/*
 * Lets a composer re-run the top bar, keeping the NavController, the callback and the first call's
 * flags.
 */
package filterui

import androidx.compose.runtime.Composer
import app.lecture.filter.LectureUiUtils
import androidx.navigation.NavController

/** Restarts LectureUiUtils.screenTopBar with its arguments. */
@Suppress("UNUSED_PARAMETER")
class TopBarRestarter(private val title: NavController, private val onAction: () -> Unit, private val changed: Int, private val kind: Int) :
    Function2<Composer, Int, Unit> {
    /**
     * The force int is ignored. The stored flags get bit 0 set and pass through Z.e_2.h0 before
     * the call.
     */
    override fun invoke(composer: Composer, force: Int) =
        LectureUiUtils.screenTopBar(title, onAction, composer, Z.e_2.h0(changed or 1))
}
