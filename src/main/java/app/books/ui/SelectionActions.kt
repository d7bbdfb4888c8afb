package app.books.ui

import androidx.compose.runtime.MutableState
import app.lecture2.BaseLectureViewModel

/** The selection menu's first item: kind 11 starts selecting lectures, kind 12 ends it and clears the selection. */
class SelectionActions(
    private val viewModel: BaseLectureViewModel,
    private val menuState: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (menuState as MutableState<Boolean>).value = false
        if (kind == 11) {
            viewModel._selectionState.value = true
        } else {
            viewModel._selectionState.value = false
            viewModel.clearSelection()
        }
    }
}
