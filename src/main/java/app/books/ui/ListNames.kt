package app.books.ui

import app.lecture2.BaseLectureViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import com.melredex.bvks.model.Lecture

/** The view model's lecture list under the name the list screens use. */
val BaseLectureViewModel.lectures: MutableStateFlow<List<Lecture>> get() = _lecturesState
