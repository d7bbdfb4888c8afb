/*
 * Forwards a compiled-form lecture card call, with its composer and bit masks, to LectureCard
 * unchanged.
 */
package app.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.lecture.card.LectureCard
import app.lecture2.BaseLectureViewModel
import com.melredex.bvks.model.Lecture

/** The lecture card (app.lecture.card.LectureCard) under the name the list item contents call it by. */
object LectureCards {
    /**
     * The view model and lecture are asserted with !!, so a null for either throws
     * NullPointerException before anything is drawn. The other nullable arguments pass through as
     * they are.
     */
    @JvmStatic fun lectureCard(
        modifier: Modifier?, viewModel: BaseLectureViewModel?, lecture: Lecture?, selecting: Boolean,
        selectedLectures: List<*>?, onLectureClick: () -> Unit, addToPlaylistClick: () -> Unit,
        onDelete: (() -> Unit)?, composer: Composer, changed: Int, default: Int,
    ) = LectureCard(
        modifier, viewModel!!, lecture!!, selecting, selectedLectures, onLectureClick, addToPlaylistClick,
        onDelete, composer, changed, default,
    )
}
