/*
 * Redraws the drawer sheet: it keeps the arguments of the last NavigationContent call and calls it
 * again with the composer it is given.
 */
package app.drawer

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.lecture.ui.NavHolder
import app.lecture2.BaseLectureViewModel
import app.ui.NavigationContent

/** The drawer sheet's restart block. */
class NavigationContentRestart(
    private val viewModel: BaseLectureViewModel,
    private val title: String,
    private val navigationActions: NavHolder,
    private val modifier: Modifier,
    private val closeDrawer: () -> Any?,
    private val changed: Int,
    @Suppress("unused") private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming Int is ignored, and the saved changed flags go in with bit 0 set, so 6 becomes
     * 7.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        NavigationContent(viewModel, title, navigationActions, modifier, closeDrawer, composer, Z.e_2.h0(changed or 1))
}
