package c9

import Z.e_2
import androidx.compose.runtime.Composer
import app.dispatch2.AppUiUtils

/** Recomposes AppUiUtils.LanguageSettingsScreen with the arguments of its last run. */
class e_2(private val onBack: (() -> Any?)?, private val changed: Int, private val defaults: Int, private val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        AppUiUtils.LanguageSettingsScreen(onBack, composer, e_2.h0(changed or 1), defaults)
}
