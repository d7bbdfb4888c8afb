/*
 * Calls LectureList again with the same view model and callbacks when Compose restarts the
 * downloads list, and ignores the flags it is passed.
 */
package app.lectures

import androidx.compose.runtime.Composer
import app.lecture2.DownloadsViewModel
import app.ui.LectureList

/** The downloads list's restart block. */
class LectureListRestart(
    private val viewModel: DownloadsViewModel,
    private val onLectureClick: (Any?, Any?) -> Any?,
    private val addToPlaylistClick: (Any?) -> Any?,
    private val changed: Int,
    @Suppress("unused") private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The stored flags, with their lowest bit set, go through Z.e_2.h0 before reaching
     * LectureList.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        LectureList(viewModel, onLectureClick, addToPlaylistClick, composer, Z.e_2.h0(changed or 1))
}
