/*
 * Redraws the drawer header by calling ScaffoldContent again with its saved modifier, click action
 * and flags.
 */
package app.drawer

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.ScaffoldContent

/** The drawer header's restart block. */
class ProfileHeaderRestart(
    private val modifier: Modifier,
    private val onProfileClick: () -> Any?,
    private val changed: Int,
    @Suppress("unused") private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * Bit 0 is set on the saved flags, so 4 becomes 5.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        ScaffoldContent(modifier, onProfileClick, composer, Z.e_2.h0(changed or 1))
}
