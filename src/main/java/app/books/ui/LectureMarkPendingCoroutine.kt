/*
 * Suspending helper that passes a one-item list holding the lecture, with the flag false, to the
 * view model's launchSelectionUpdate.
 */
package app.books.ui

import android.content.Context
import app.lecture2.BaseLectureViewModel
import app.util.CommonUtils2
import com.melredex.bvks.model.Lecture

suspend fun LectureMarkPendingCoroutine(
    viewModel: BaseLectureViewModel,
    context: Context,
    lecture: Lecture,
) {
    viewModel.launchSelectionUpdate(CommonUtils2.singletonListOf(lecture), false)
}
