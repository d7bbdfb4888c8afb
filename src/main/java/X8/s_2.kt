package X8

import Z.e_2
import androidx.compose.runtime.Composer
import app.dispatch2.AppUiUtils
import app.lecture2.MainViewModel

/** Recomposes AppUiUtils.DonationPrompt with the arguments of its last run (kind 0 of ComposableRestartAction's shape). */
class s_2(private val viewModel: MainViewModel, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = AppUiUtils.DonationPrompt(viewModel, composer, e_2.h0(changed or 1))
}
