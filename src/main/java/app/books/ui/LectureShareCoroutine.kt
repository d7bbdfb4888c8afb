/*
 * Suspending helper that deletes the given lecture through the view model's deleteLecture, passing
 * the context.
 */
package app.books.ui

import android.content.Context
import app.lecture2.BaseLectureViewModel
import com.melredex.bvks.model.Lecture

suspend fun LectureShareCoroutine(
    viewModel: BaseLectureViewModel,
    context: Context,
    lecture: Lecture,
) {
    viewModel.deleteLecture(context, lecture)
}
