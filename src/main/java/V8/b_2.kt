package V8

import Z.e_2
import androidx.compose.runtime.Composer
import app.dispatch2.AppUiUtils

/** Recomposes AppUiUtils.ShimmerCard with the arguments of its last run. */
class b_2(private val onDismiss: () -> Any?, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = AppUiUtils.ShimmerCard(onDismiss, composer, e_2.h0(changed or 1))
}
