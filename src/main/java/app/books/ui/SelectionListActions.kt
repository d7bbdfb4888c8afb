package app.books.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.lecture2.BaseLectureViewModel
import com.melredex.bvks.model.Lecture

/** The selection's add to queue (kind 0) and play next (kind 1): [SelectedLecturesAction] over the menu's states. */
@Suppress("UNCHECKED_CAST")
class SelectionListActions(
    viewModel: BaseLectureViewModel,
    menuState: MutableState<*>,
    lectures: State<*>,
    kind: Int,
) : () -> Unit by SelectedLecturesAction(viewModel, menuState as MutableState<Boolean>, lectures as State<List<Lecture>>, kind)
