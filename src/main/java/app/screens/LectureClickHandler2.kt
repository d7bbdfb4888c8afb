/*
 * Adapts a one-argument lecture callback by handing the lecture, the view model currently held in
 * baseViewModelState and onLectureClick to b_2.A.
 */
package app.screens

import android.support.v4.media.session.b_2
import androidx.compose.runtime.MutableState
import com.melredex.bvks.model.Lecture
import app.lecture2.BaseLectureViewModel

class LectureClickHandler2(
    private val onLectureClick: Function1<Lecture, Unit>,
    private val baseViewModelState: MutableState<BaseLectureViewModel?>,
    private val variant: Int
) : Function1<Lecture, Unit> {

    override fun invoke(lecture: Lecture) {
        val castedLecture = lecture as Lecture
        // baseViewModelState must hold a view model by the time a lecture is clicked; a null value
        // makes this line throw NullPointerException.
        val viewModel = baseViewModelState.value!!
        b_2.A(viewModel, castedLecture, onLectureClick)
    }
}
