/*
 * Picks the composable by kind alone: 1 redraws DonationBottomSheet, and any other value redraws
 * SoftUpdateCheck.
 */
package X8

import Z.e_2
import android.content.Context
import androidx.compose.runtime.Composer
import app.dispatch2.AppUiUtils
import app.lecture2.MainViewModel
import com.melredex.bvks.model.Donation

/** Recomposes, with the arguments of its last run, AppUiUtils.DonationBottomSheet (kind 1) or SoftUpdateCheck (kind 2). */
class d_2 private constructor(private val first: Any?, private val second: Any?, private val changed: Int, private val kind: Int) :
    (Composer, Int) -> Unit {
    /**
     * Pass kind 1; any other kind would cast the Donation to Context and fail.
     */
    constructor(donation: Donation, onDismiss: () -> Any?, changed: Int, kind: Int) : this(donation as Any?, onDismiss, changed, kind)
    /**
     * Pass any kind but 1.
     */
    constructor(context: Context, viewModel: MainViewModel, changed: Int, kind: Int) : this(context as Any?, viewModel, changed, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int) = if (kind == 1) {
        // changed, with its lowest bit set, goes through e_2.h0, as in the other restart blocks.
        AppUiUtils.DonationBottomSheet(first as Donation, second as () -> Any?, composer, e_2.h0(changed or 1))
    } else {
        AppUiUtils.SoftUpdateCheck(first as Context, second as MainViewModel, composer, e_2.h0(changed or 1))
    }
}
