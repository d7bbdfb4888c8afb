/*
 * Calls LectureCard again with the arguments captured from an earlier call, so the card can be
 * recomposed on its own. The Int the composer passes in is ignored, and the stored changed and
 * defaults values are used instead.
 */
package app.lecture.ui

import androidx.compose.runtime.Composer
import app.compose.runtime.ComposeNodes.updateChangedFlags
import androidx.compose.ui.Modifier
import app.lecture.card.LectureCard
import app.lecture2.BaseLectureViewModel
import com.melredex.bvks.model.Lecture

// Recomposes LectureCard with the captured arguments.
class LectureItemComposable(
    val modifier: Modifier?,
    val viewModel: BaseLectureViewModel,
    val lecture: Lecture,
    val showActions: Boolean,
    val currentPlaylist: List<*>?,
    val onLectureClick: Function0<Unit>,
    val addToPlaylistClick: Function0<Unit>,
    val onDelete: Function0<Unit>?,
    val changed: Int,
    val defaults: Int
) : Function2<Composer, Int, Unit> {
    /**
     * "changed or 1" always sets the lowest bit before updateChangedFlags, so changed = 6 becomes
     * 7. defaults passes through unchanged.
     */
    override fun invoke(composer: Composer, p2: Int) {
        LectureCard(
            modifier,
            viewModel,
            lecture,
            showActions,
            currentPlaylist,
            onLectureClick,
            addToPlaylistClick,
            onDelete,
            composer,
            updateChangedFlags(changed or 1),
            defaults
        )
    }
}
