/*
 * Stores every argument of one LectureItem call so the composition can repeat it, and invoke hands
 * the stored values back with the supplied composer, a flags value built from the stored changed
 * bits, and the stored defaults.
 */
package app.books.ui

import app.lecture.ui.LectureItem
import app.lecture2.BaseLectureViewModel
import com.melredex.bvks.model.Lecture
import Z.e_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// Restart lambda that re-invokes LectureItem with its captured arguments.
class LectureItemComposable(
    val modifier: Modifier,
    val viewModel: BaseLectureViewModel,
    val lecture: Lecture,
    val addToPlaylistClick: () -> Unit,
    val removeFromQueue: () -> Unit,
    val infoDialogClick: () -> Unit,
    val changed: Int,
    val defaults: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The flags come from the stored changed property, not the same-named parameter, with its
        // lowest bit set.
        LectureItem(
            modifier,
            viewModel,
            lecture,
            addToPlaylistClick,
            removeFromQueue,
            infoDialogClick,
            composer,
            e_2.h0(this@LectureItemComposable.changed or 1),
            defaults
        )
    }
}
