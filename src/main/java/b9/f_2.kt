/*
 * Keeps the arguments of one LecturesContent call so it can run again with a fresh composer. The
 * incoming flags are ignored; the stored flags, with their lowest bit set, go through e_2.h0
 * before the call.
 */
package b9

import Z.e_2
import androidx.compose.runtime.Composer
import app.dispatch2.AppUiUtils
import app.lecture2.FavoritesViewModel

/** Recomposes AppUiUtils.LecturesContent with the arguments of its last run. */
class f_2(
    private val viewModel: FavoritesViewModel, private val onLectureClick: (Any?, Any?) -> Any?,
    private val addToPlaylistClick: (Any?) -> Any?, private val changed: Int, private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        AppUiUtils.LecturesContent(viewModel, onLectureClick, addToPlaylistClick, composer, e_2.h0(changed or 1))
}
