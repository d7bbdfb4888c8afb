/*
 * Holds the arguments of one LanguageDialog call so the dialog can be run again with them. The
 * incoming flags are ignored; the stored ones get their lowest bit set and pass through e_2.h0.
 */
package b9

import Z.e_2
import androidx.compose.runtime.Composer
import app.dispatch2.AppUiUtils

/** Recomposes AppUiUtils.LanguageDialog with the arguments of its last run. */
class f1_2(
    private val language: String?, private val onLanguageSelected: (Any?) -> Any?, private val onDismiss: (Any?) -> Any?,
    private val changed: Int, private val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        AppUiUtils.LanguageDialog(language, onLanguageSelected, onDismiss, composer, e_2.h0(changed or 1), defaults)
}
