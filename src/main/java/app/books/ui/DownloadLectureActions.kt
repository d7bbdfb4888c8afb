package app.books.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.lecture2.BaseLectureViewModel
import com.melredex.bvks.model.Lecture

/** A lecture's share (kind 0) and download (1): [LectureContextAction] over the menu's state. */
@Suppress("UNCHECKED_CAST")
class DownloadLectureActions(
    viewModel: BaseLectureViewModel,
    context: Context,
    lecture: Lecture,
    menuState: MutableState<*>,
    kind: Int,
) : () -> Any? by LectureContextAction(viewModel, context, lecture, menuState as MutableState<Boolean>, kind)
