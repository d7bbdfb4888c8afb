/*
 * Routes a lecture tap. If the shared view model reports the lecture as current, the view model,
 * the lecture and onLectureClick go to b_2.A. Otherwise the lecture and its list are recorded and
 * the confirmation flag is set instead.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.lecture2.BaseLectureViewModel
import com.melredex.bvks.model.Lecture

class LectureClickAction3(
    private val onLectureClick: (Lecture) -> Unit,
    private val openSelectedLecture: MutableState<Lecture?>,
    private val selectedLectureList: MutableState<List<Lecture>?>,
    private val baseViewModelDelegate: MutableState<BaseLectureViewModel?>,
    private val showConfirmationDelegate: MutableState<Boolean>,
    private val kind: Int,
) : Function2<Lecture, List<Lecture>, Unit> {
    override fun invoke(lecture: Lecture, lectureList: List<Lecture>) {
        // The view model state must be set before any tap, since the !! throws on null.
        if (baseViewModelDelegate.value!!.isCurrentLecture(lecture)) {
            val playlistContent: BaseLectureViewModel = baseViewModelDelegate.value!!
            android.support.v4.media.session.b_2.A(playlistContent, lecture, onLectureClick)
        } else {
            openSelectedLecture.value = lecture
            selectedLectureList.value = lectureList
            showConfirmationDelegate.value = true
        }
    }
}
