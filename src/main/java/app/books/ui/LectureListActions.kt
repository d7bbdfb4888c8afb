package app.books.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.lecture2.BaseLectureViewModel
import app.lecture2.FavouriteLecturesCoroutine
import com.melredex.bvks.model.Lecture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The selection's favourite and completed items: kind 0 adds [lectures] to the favourites, 1 removes
 * them, 2 marks them completed, 3 not completed. Each closes the menu and ends the selection.
 */
class LectureListActions(
    private val scope: CoroutineScope,
    private val context: Context,
    private val viewModel: BaseLectureViewModel,
    private val menuState: MutableState<*>,
    private val lectures: List<Lecture>,
    private val kind: Int,
) : () -> Unit {
    constructor(scope: CoroutineScope, viewModel: BaseLectureViewModel, menuState: MutableState<*>, context: Context, lectures: List<Lecture>, kind: Int) :
        this(scope, context, viewModel, menuState, lectures, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (menuState as MutableState<Boolean>).value = false
        when (kind) {
            0, 1 -> scope.launch { FavouriteLecturesCoroutine(lectures, viewModel, kind == 0)() }
            else -> viewModel.launchSelectionUpdate(lectures, kind == 2)
        }
        viewModel.clearSelection()
        viewModel._selectionState.value = false
    }
}
