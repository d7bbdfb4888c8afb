/*
 * Suspending helper that hands a one-item list of the lecture to downloadLectures, called on
 * BaseLectureViewModel itself rather than the viewModel argument.
 */
package app.books.ui

import android.content.Context
import app.lecture2.BaseLectureViewModel
import app.util.CommonUtils2
import com.melredex.bvks.model.Lecture

suspend fun LectureSyncCoroutine(
    viewModel: BaseLectureViewModel,
    context: Context,
    lecture: Lecture,
) {
    BaseLectureViewModel.downloadLectures(context, CommonUtils2.singletonListOf(lecture))
}
