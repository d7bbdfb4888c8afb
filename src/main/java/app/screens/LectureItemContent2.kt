/*
 * Draws the row at one index of a lazy list. It looks up the lecture in lecturesState and casts
 * the shared view model to the downloads or favorites type according to the variant. It then
 * passes the lecture, the multi-select state and two per-row actions to
 * LectureItemComposables.lectureItem, with click variant 0 or 1 and callback variant 2 or 3.
 */
package app.screens

import com.melredex.bvks.model.Lecture
import components.LectureItemComposables
import app.lecture2.BaseLectureViewModel
import app.lecture2.DownloadsViewModel
import app.lecture2.FavoritesViewModel
import Z.D
import Z.S
import Z.e
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class LectureItemContent2(
    private val variant: Int,
    private val lecturesState: MutableState<List<Lecture>>,
    private val multiSelectModeState: MutableState<Boolean>,
    private val selectedListState: MutableState<List<Lecture>>,
    private val viewModel: BaseLectureViewModel,
    private val addToPlaylistClick: Function1<Lecture, Unit>,
    private val onLectureClick: Function2<Lecture, List<Lecture>, Unit>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, flags: Int) {
        // Skip recomposition when the index is unchanged and the composer allows skipping.
        val changedFlags = if ((flags and 0x70) == 0) flags or (if (composer.e(index)) 32 else 16) else flags
        // Trace: flags 0 with composer.e(index) false gives 16, and 16 and 0x2d1 is 16, so the row
        // is drawn. Flags 128 with e false gives 144, which matches, so the row is skipped when
        // composer.D() is true.
        if ((changedFlags and 0x2d1) == 144 && composer.D()) {
            composer.S()
            return
        }
        val isDownloads = variant == 0
        // index must be below the current list size, or this throws IndexOutOfBoundsException. Any
        // variant other than 0 takes the favorites cast, which throws ClassCastException for
        // another view model type.
        val lecture = lecturesState.value[index]
        LectureItemComposables.lectureItem(
            null,
            if (isDownloads) viewModel as DownloadsViewModel else viewModel as FavoritesViewModel,
            lecture,
            multiSelectModeState.value,
            selectedListState.value,
            LectureClickAction2(onLectureClick, lecture, lecturesState, if (isDownloads) 0 else 1),
            LectureCallbackAction(addToPlaylistClick, lecture, if (isDownloads) 2 else 3),
            null,
            composer,
            33344,
            129
        )
    }
}
