package app.books.ui

import androidx.compose.runtime.MutableState
import app.lecture2.BaseLectureViewModel
import com.melredex.bvks.model.Lecture

/** A lecture's play next (kind 0), select (1) and add to queue (2): [LectureExpandAction] over the menu's state. */
@Suppress("UNCHECKED_CAST")
class PlaylistLectureActions(
    viewModel: BaseLectureViewModel,
    lecture: Lecture,
    menuState: MutableState<*>,
    kind: Int,
) : () -> Any? by LectureExpandAction(viewModel, lecture, menuState as MutableState<Boolean>, kind)
