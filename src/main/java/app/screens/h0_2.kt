/*
 * Holds PlaylistTabs' arguments so the call can be replayed with any composer.
 */
package app.screens

import Z.e_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dispatch2.AppUiUtils
import app.lecture2.PlaylistViewModel

/** Recomposes AppUiUtils.PlaylistTabs with the arguments of its last run. */
class h0_2(
    private val viewModel: PlaylistViewModel, private val enabled: Boolean, private val modifier: Modifier,
    private val onPlaylistClick: (Any?) -> Any?, private val changed: Int, private val kind: Int
) : (Composer, Int) -> Unit {
    /**
     * The incoming flags are ignored. The stored changed value, with its lowest bit set, goes
     * through e_2.h0 instead, and [kind] is never read.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        AppUiUtils.PlaylistTabs(viewModel, enabled, modifier, onPlaylistClick, composer, e_2.h0(changed or 1))
}
