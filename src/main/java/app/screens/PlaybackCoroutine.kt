/*
 * Fetches the view model's current lecture by its id and shares it, throwing if the lookup returns
 * null.
 */
package app.screens

import android.content.Context
import app.lecture2.BaseLectureViewModel
import app.lecture2.BaseLectureViewModel.Companion.shareLecture

suspend fun playbackCoroutine(repository: BaseLectureViewModel, context: Context) {
    shareLecture(context, repository.lectureManager.lectureRepository.fetchLecture(repository.lectureId)!!)
}
