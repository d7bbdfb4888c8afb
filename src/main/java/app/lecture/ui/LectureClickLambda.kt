/*
 * When invoked, calls viewModel.toggleFavorite(lecture) if playNow is true and otherwise runs
 * onLectureClick, so exactly one of the two runs per call.
 */
package app.lecture.ui

import app.lecture2.BaseLectureViewModel
import com.melredex.bvks.model.Lecture

class LectureClickLambda(
    val playNow: Boolean,
    val viewModel: BaseLectureViewModel,
    val lecture: Lecture,
    val onLectureClick: Function0<Unit>
) : Function0<Unit> {
    override fun invoke() {

        if (playNow) {
            viewModel.toggleFavorite(lecture)
        } else {
            onLectureClick.invoke()
        }
    }

}
