/*
 * Switches lectures between list and grid presentation, with isGrid meaning the mode currently
 * shown. The private constructor stores either a view model or a drop-down state as an untyped
 * payload. Whichever public constructor is used fixes the branch, which decides how invoke reads
 * that payload.
 */
package app.books.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.lecture2.BaseLectureViewModel
import app.player.PreferenceStore
import com.melredex.bvks.R
import com.melredex.bvks.firebase.Analytics

class ViewModeAction private constructor(
    private val payload: Any,
    private val isGrid: Boolean,
    private val context: Context,
    private val branch: Int
) : Function0<Unit> {
    // Toggles the view mode through the view model and confirms it with a toast.
    constructor(viewModel: BaseLectureViewModel, isGrid: Boolean, context: Context) : this(
        payload = viewModel,
        isGrid = isGrid,
        context = context,
        branch = 1
    )

    // Stores the toggled grid preference and closes the drop-down.
    constructor(
        isGrid: Boolean,
        context: Context,
        state: MutableState<Boolean>
    ) : this(
        payload = state,
        isGrid = isGrid,
        context = context,
        branch = 0
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (branch) {
            0 -> {
                // This cast matches because only the three-argument constructor sets branch 0, and
                // that constructor passes the state.
                val state = payload as MutableState<Boolean>
                if (!isGrid) {
                    Analytics.clickOnList(context)
                } else {
                    Analytics.clickOnGrid(context)
                }
                // Stores the opposite of the current mode, so true becomes false; the call throws
                // if PreferenceStore.instance is null.
                PreferenceStore.instance!!.setShowGridView(!isGrid)
                state.value = false
            }

            else -> {
                // The payload here is the view model from the constructor that sets branch 1,
                // which receives the inverted mode.
                val viewModel = payload as BaseLectureViewModel
                viewModel.onPlayerStateChanged(!isGrid)
                if (!isGrid) {
                    Toast.makeText(
                        context,
                        context.getString(R.string.list_view),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        context,
                        context.getString(R.string.grid_view),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
