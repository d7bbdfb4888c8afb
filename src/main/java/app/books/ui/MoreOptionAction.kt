/*
 * Runs one of four bulk operations on a fixed list of lectures when invoked as a click handler,
 * with the operation chosen by the branch number given at construction. Every branch first closes
 * the local drop-down and starts the view-model work in a coroutine on the given scope. It then
 * clears the view model's selection and resets its drop-down flow. The coroutine is only launched,
 * not awaited, so the selection is cleared and any toast is shown before the launched work has
 * finished.
 */
package app.books.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.lecture2.BaseLectureViewModel
import app.lecture2.Lecture
import com.melredex.bvks.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MoreOptionAction(
    private val scope: CoroutineScope,
    private val context: Context,
    private val viewModel: BaseLectureViewModel,
    private val moreOptionDropDownState: MutableState<Boolean>,
    private val items: List<Lecture>,
    private val branch: Int
) : Function0<Unit> {

    /**
     * Takes the view model before the context and forwards everything unchanged to the primary
     * constructor, so callers can pass either order.
     */
    constructor(
        scope: CoroutineScope,
        viewModel: BaseLectureViewModel,
        moreOptionDropDownState: MutableState<Boolean>,
        context: Context,
        items: List<Lecture>,
        branch: Int
    ) : this(
        scope,
        context,
        viewModel,
        moreOptionDropDownState,
        items,
        branch
    )

    override fun invoke() {
        // Branches 0 and 1 call the same selection update with true and false respectively, 2
        // removes downloads, and any other value, including negatives, deletes the lectures.
        when (branch) {
            0 -> {
                moreOptionDropDownState.value = false

                scope.launch {
                    viewModel.launchSelectionUpdate(
                        items,
                        true
                    )
                }
                Toast.makeText(
                    context,
                    R.string.remove_lecture,
                    Toast.LENGTH_SHORT
                ).show()
                viewModel.clearSelection()
                viewModel.dropDownFlow.value = false
            }

            1 -> {
                moreOptionDropDownState.value = false
                scope.launch {
                    viewModel.launchSelectionUpdate(
                        items,
                        false
                    )
                }
                Toast.makeText(
                    context,
                    R.string.remove_downloads,
                    Toast.LENGTH_SHORT
                ).show()
                viewModel.clearSelection()
                viewModel.dropDownFlow.value = false
            }

            2 -> {
                moreOptionDropDownState.value = false
                scope.launch {
                    // Passes a fresh ArrayList built from the items, not the list instance this
                    // action holds.
                    viewModel.removeDownloads(
                        activity = context,
                        selected = ArrayList(items)
                    )
                }

                viewModel.clearSelection()
                viewModel.dropDownFlow.value = false
            }

            else -> {
                moreOptionDropDownState.value = false
                scope.launch {
                    viewModel.deleteLectures(
                        activity = context,
                        selected = ArrayList(items)
                    )
                }

                viewModel.clearSelection()
                viewModel.dropDownFlow.value = false
            }
        }
    }
}
