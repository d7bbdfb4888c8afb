/*
 * Builds the text-selection toolbar: Copy and Copy with source each appear only while their
 * callback is set, a click runs the matching callback and closes the mode, and closing always
 * reports to onActionModeDestroy.
 */
package app.dispatch2

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.compose.ui.geometry.Rect
import com.melredex.bvks.R

/** The transcript toolbar's actions: Copy, and Copy with source (the text with its lecture reference). */
class SelectionCallback(
    private val onActionModeDestroy: () -> Unit,
    var rect: Rect,
    var onCopyRequested: (() -> Unit)?,
    var onCopyWithSourceRequested: (() -> Unit)?,
) : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        onCopyRequested?.let { menu.add(0, android.R.id.copy, 0, android.R.string.copy).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM) }
        // Order 1 places this after Copy, which has order 0.
        onCopyWithSourceRequested?.let { menu.add(0, COPY_WITH_SOURCE, 1, R.string.copy_with_source).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM) }
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        // Clearing first keeps a second prepare from doubling the items, and it shows callbacks
        // reassigned since creation.
        menu.clear()
        return onCreateActionMode(mode, menu)
    }

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.copy -> onCopyRequested?.invoke()
            COPY_WITH_SOURCE -> onCopyWithSourceRequested?.invoke()
            else -> return false
        }
        // Finishing the mode then triggers onDestroyActionMode.
        mode.finish()
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode) = onActionModeDestroy()

    companion object {
        // Item id of the second action; Copy uses the platform's id.
        const val COPY_WITH_SOURCE = 1
    }
}
