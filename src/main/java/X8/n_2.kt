package X8

import Z.e_2
import androidx.compose.runtime.Composer
import app.dispatch2.AppUiUtils

/** Recomposes AppUiUtils.UpdateDialog with the arguments of its last run (PromptAction kind 0's shape). */
class n_2(private val isForceUpdate: Boolean, private val onUpdate: q_2, private val onSkip: () -> Any?, private val changed: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        AppUiUtils.UpdateDialog(isForceUpdate, onUpdate, onSkip, composer, e_2.h0(changed or 1))
}
