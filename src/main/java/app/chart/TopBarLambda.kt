/*
 * Holds one NavigationButton call's arguments, including both click callbacks and defaults, and
 * repeats that call with the given Composer, passing changed or 1 through Z.e_2.h0.
 */
package app.chart

import androidx.compose.runtime.Composer
import app.ui.screens.NavigationButton
import kotlin.jvm.functions.Function2

class TopBarLambda(
    val onBackClick: () -> Unit,
    val sharePdfClick: () -> Unit,
    val showShareButton: Boolean,
    val changed: Int,
    val defaults: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        NavigationButton(onBackClick, sharePdfClick, showShareButton, composer, Z.e_2.h0(changed or 1), defaults)
    }
}
