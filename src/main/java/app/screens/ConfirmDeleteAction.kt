/*
 * Runs the confirm step of a confirmation dialog as a no-argument callback: it closes the dialog,
 * navigates to the currently opened lecture if there is one, and passes the held lecture list to
 * handleLectures on the view model. The public constructor used fixes the variant. The variant
 * fixes both the flag given to handleLectures and whether navigation happens before or after that
 * call.
 */
package app.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import com.melredex.bvks.model.Lecture
import app.lecture.ui.NavigationAction
import app.lecture2.LectureViewModel2

class ConfirmDeleteAction private constructor(
    private val variant: Int,
    private val dialogHelper: LectureViewModel2,
    private val context: Context,
    private val openSelectedLecture: MutableState<Lecture?>,
    private val showConfirmationDialogState: MutableState<Boolean>,
    private val lecturesState: MutableState<List<Lecture>>,
    private val onLectureClick: Function1<Lecture, Unit>
) : Function0<Unit> {

    /**
     * Selects variant 0. The two public constructors differ only in parameter order, so the
     * argument order at the call site picks the behaviour; a NavigationAction is stored where a
     * Function1<Lecture, Unit> is expected.
     */
    constructor(
        openSelectedLecture: MutableState<Lecture?>,
        dialogHelper: LectureViewModel2,
        context: Context,
        showConfirmationDialogState: MutableState<Boolean>,
        onLectureClick: NavigationAction,
        lecturesState: MutableState<List<Lecture>>
    ) : this(0, dialogHelper, context, openSelectedLecture, showConfirmationDialogState, lecturesState, onLectureClick)

    constructor(
        dialogHelper: LectureViewModel2,
        context: Context,
        openSelectedLecture: MutableState<Lecture?>,
        showConfirmationDialogState: MutableState<Boolean>,
        lecturesState: MutableState<List<Lecture>>,
        onLectureClick: NavigationAction
    ) : this(1, dialogHelper, context, openSelectedLecture, showConfirmationDialogState, lecturesState, onLectureClick)

    /**
     * Both variants clear the dialog state first, so the dialog is already closed if navigation or
     * handleLectures throws afterwards.
     */
    override fun invoke() {
        if (variant == 0) {
            showConfirmationDialogState.value = false
            val openedLecture = openSelectedLecture.value
            if (openedLecture != null) {
                onLectureClick.invoke(openedLecture)
            }
            val lectures = lecturesState.value
            // The two checks are independent: an empty list skips only handleLectures, and a null
            // opened lecture skips only navigation.
            if (lectures.isNotEmpty()) {
                dialogHelper.handleLectures(lectures, false, context)
                return
            }
            return
        }

        showConfirmationDialogState.value = false
        val lectures = lecturesState.value
        if (lectures.isNotEmpty()) {
            dialogHelper.handleLectures(lectures, true, context)
        }
        val openedLecture = openSelectedLecture.value
        if (openedLecture != null) {
            onLectureClick.invoke(openedLecture)
        }
    }
}
