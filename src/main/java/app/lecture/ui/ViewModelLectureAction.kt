/*
 * Adapts a one-Boolean callback into a favorite toggle on the view model for the held lecture; the
 * Boolean argument is not read.
 */
package app.lecture.ui

import app.lecture2.BaseLectureViewModel
import com.melredex.bvks.model.Lecture

class ViewModelLectureAction(
    val viewModel: BaseLectureViewModel,
    val lecture: Lecture,
    val kind: Int
) : Function1<Boolean, Unit> {

    override fun invoke(value: Boolean) {
        // Both branches make the same call, so every kind value toggles the favorite.
        when (kind) {
            0 -> viewModel.toggleFavorite(lecture)
            else -> viewModel.toggleFavorite(lecture)
        }
    }
}
