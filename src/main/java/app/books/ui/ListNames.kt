package app.books.ui

import app.lecture2.BaseLectureViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import com.melredex.bvks.model.Lecture

/** The view model's lecture list under the name the list screens use. */
val BaseLectureViewModel.lectures: MutableStateFlow<List<Lecture>> get() = _lecturesState

/** Queues [lectures] for download (the companion's downloadLectures). */
fun BaseLectureViewModel.Companion.enqueueDownloads(context: android.content.Context, lectures: List<Lecture>) =
    BaseLectureViewModel.downloadLectures(context, lectures)

/** The list's search text (empty when none). */
val BaseLectureViewModel.title: String get() = getTitle() ?: ""
