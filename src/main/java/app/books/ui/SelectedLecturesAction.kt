/*
 * Sends the currently selected lectures to the player manager, appending them to the playlist when
 * branch is 0 and queuing them to play next otherwise, then closes the menus and clears the
 * selection.
 */
package app.books.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.lecture2.BaseLectureViewModel
import app.lecture2.Lecture

class SelectedLecturesAction(
    private val viewModel: BaseLectureViewModel,
    private val moreOptionDropDownState: MutableState<Boolean>,
    private val selectedListState: State<List<Lecture>>,
    private val branch: Int
) : Function0<Unit> {
    override fun invoke() {
        moreOptionDropDownState.value = false
        // Read at click time, so the list is the selection at that moment, not at construction.
        val currentList = selectedListState.value
        if (branch == 0) {
            viewModel.playerManager.addAllToPlaylist(currentList)
        } else {
            viewModel.playerManager.enqueueNext(currentList)
        }
        viewModel.clearSelection()
        viewModel.dropDownFlow.value = false
    }
}
