/*
 * Two confirm handlers for the same dialog, sharing one view model, the selection states and the
 * dialog flag. Each does nothing while the view model state is null; otherwise it hides the dialog
 * before opening anything. They differ in the order of the two opens and in the flag passed to
 * openLectures: false when the single lecture goes first, true when the list goes first.
 */
package app.screens

import android.content.Context
import android.support.v4.media.session.b_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.lecture2.BaseLectureViewModel
import com.melredex.bvks.model.Lecture

// Confirm action: closes the dialog, opens the single lecture, then the selected list.
internal fun LectureClickHandler(
    openSelectedLecture: State<Lecture?>,
    selectedLectureList: State<List<Lecture>?>,
    context: Context,
    viewModelState: State<BaseLectureViewModel?>,
    showConfirmationDialog: MutableState<Boolean>,
    onLectureClick: (Lecture) -> Unit
) {
    if (viewModelState.value != null) {
        showConfirmationDialog.value = false
        openSelectedLecture.value?.let { l ->
            b_2.A(viewModelState.value!!, l, onLectureClick)
        }
        // A null or empty list is skipped, so confirming with only a single lecture selected never
        // calls openLectures.
        if (selectedLectureList.value != null && selectedLectureList.value!!.isNotEmpty()) {
            viewModelState.value!!.openLectures(selectedLectureList.value!!, false, context)
        }
    }
}

// Confirm action: closes the dialog, opens the selected list, then the single lecture.
internal fun LectureListClickHandler(
    selectedLectureList: State<List<Lecture>?>,
    context: Context,
    openSelectedLecture: State<Lecture?>,
    viewModelState: State<BaseLectureViewModel?>,
    showConfirmationDialog: MutableState<Boolean>,
    onLectureClick: (Lecture) -> Unit
) {
    if (viewModelState.value != null) {
        showConfirmationDialog.value = false
        if (selectedLectureList.value != null && selectedLectureList.value!!.isNotEmpty()) {
            viewModelState.value!!.openLectures(selectedLectureList.value!!, true, context)
        }
        openSelectedLecture.value?.let { l ->
            b_2.A(viewModelState.value!!, l, onLectureClick)
        }
    }
}
