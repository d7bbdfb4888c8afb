/*
 * Runs one of the selection menu's bulk actions when invoked as a plain () -> Unit. It closes the
 * menu first and ends selection mode last in both branches. Each public constructor fixes the kind
 * and fills only the fields that branch reads, leaving the rest null.
 */
package app.util3

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.lecture2.BaseLectureViewModel
import com.melredex.bvks.model.Lecture

/**
 * The selection menu's bulk actions: kind 0 downloads [lectures], kind 1 hands the selection's ids to
 * the caller's [holder] (add to playlist). Both close the menu and end the selection.
 */
class LectureMenuActions private constructor(
    private val viewModel: BaseLectureViewModel,
    private val menuState: MutableState<*>,
    private val context: Context?,
    private val lectures: List<Lecture>?,
    private val holder: ScopeHolder?,
    private val selection: State<*>?,
    private val kind: Int,
) : () -> Unit {
    /**
     * Download form: kind is fixed at 0, so holder and selection stay null and are never touched.
     */
    constructor(viewModel: BaseLectureViewModel, context: Context, lectures: List<Lecture>, menuState: MutableState<*>) :
        this(viewModel, menuState, context, lectures, null, null, 0)

    constructor(holder: ScopeHolder, viewModel: BaseLectureViewModel, menuState: MutableState<*>, selection: State<*>, kind: Int) :
        this(viewModel, menuState, null, null, holder, selection, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (menuState as MutableState<Boolean>).value = false
        if (kind == 0) {
            BaseLectureViewModel.downloadLectures(context!!, lectures!!)
        } else {
            // Any kind but 0: the selection's value is cast to a lecture list and its ids are
            // handed over as a LongArray. A value of another type throws ClassCastException before
            // the selection is cleared.
            holder!!((selection!!.value as List<Lecture>).map { it.id }.toLongArray())
        }
        // Clearing the selected items and lowering the selection flag together take the list out
        // of selection mode.
        viewModel.clearSelection()
        viewModel._selectionState.value = false
    }
}
