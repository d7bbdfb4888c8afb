/*
 * Suspending helper that removes the lecture's download through the view model's removeDownload,
 * passing the context.
 */
package app.books.ui

import android.content.Context
import app.lecture2.BaseLectureViewModel
import com.melredex.bvks.model.Lecture

suspend fun LectureDownloadCoroutine(
    viewModel: BaseLectureViewModel,
    context: Context,
    lecture: Lecture,
) {
    viewModel.removeDownload(context, lecture)
}
