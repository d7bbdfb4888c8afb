/*
 * Stores a callback and a flag word so a composable can be called again later with the same
 * arguments, in the shape Function2<Composer, Int, Unit>. The flags argument passed to invoke is
 * ignored. Only the stored changed value, with its low bit set, reaches the composable.
 */
package app.about

import androidx.datastore.preferences.protobuf.i0
import app.common.CommonScreens
import app.compose.runtime.ComposeNodes
import app.compose.runtime.Composer
import app.dialogs.Dialogs
import app.lecture.ui.NavigationAction2
import app.panels.Panels
import com.google.common.util.concurrent.q_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

// Restart lambda: re-invokes the composable selected by variant with the captured callback.
class ScreenComposable(val action: Function0<Unit>, val changed: Int, val variant: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // or 1 forces bit 0 on before the flags are updated: changed = 6 becomes 7, and 7 stays 7.
        val c = ComposeNodes.updateChangedFlags(changed or 1)
        when (variant) {
            0 -> CommonScreens.ActionScreen(action, composer, c)
            // Variants 1, 6 and else cast action to a narrower type, so the stored callback must
            // already be that type or the cast throws ClassCastException.
            1 -> CommonScreens.BackScreen(action as DebouncedClickAction, composer, c)
            2 -> Dialogs.DismissDialog(action, composer, c)
            3 -> q_2.a(action, composer, c)
            4 -> Panels.BackPanel(action, composer, c)
            5 -> Panels.ClosablePanel(action, composer, c)
            6 -> i0.g(action as NavigationAction2, composer, c)
            else -> i0.h(action as DebouncedClickAction, composer, c)
        }
    }
}
