package app.lecture.ui

import app.lecture2.BaseLectureViewModel
import com.melredex.bvks.model.Lecture

/** A card's checkbox in selection mode: adds the lecture to the selection or takes it out. */
class SelectionLambdas(
    private val viewModel: BaseLectureViewModel,
    private val lecture: Lecture,
    private val kind: Int
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        viewModel.toggleFavorite(lecture)
    }
}
