/*
 * Implements Compose's TextToolbar as a floating Android action mode. showMenu writes the
 * selection rect and the callbacks into one shared SelectionCallback. It starts the mode only when
 * none is open; on later calls it invalidates the open mode, so the menu is prepared again from
 * the updated state. hide finishes the mode, clears the field and marks the status Hidden.
 */
package app.download

import android.view.ActionMode
import android.view.View
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.TextToolbar
import androidx.compose.ui.platform.TextToolbarStatus
import app.dispatch2.SelectionCallback
import app.player.PlayerActionLambda
import app.selection.FloatingActionModeCallback
import com.melredex.bvks.elasticsearch.TranscriptData

/**
 * Text toolbar for transcript text, shown as a floating action mode on [view].
 */
class TranscriptSelectionController(
    val clipboardManager: ClipboardManager,
    val view: View,
    val transcriptData: TranscriptData
) : TextToolbar {
    /**
     * The lambda passed first resets actionMode to null. After that, the next showMenu starts a
     * new mode instead of invalidating the old one.
     */
    private val selectionState = SelectionCallback(
        { actionMode = null },
        Rect.Zero,
        null,
        null
    )

    override var status: TextToolbarStatus = TextToolbarStatus.Hidden
        private set

    private var actionMode: ActionMode? = null

    override fun showMenu(
        rect: Rect,
        onCopyRequested: (() -> Unit)?,
        onPasteRequested: (() -> Unit)?,
        onCutRequested: (() -> Unit)?,
        onSelectAllRequested: (() -> Unit)?
    ) {
        selectionState.rect = rect
        selectionState.onCopyRequested = onCopyRequested
        // Copy-with-source runs the normal copy, adds the lecture's reference (PlayerActionLambda 18) and then closes the toolbar.
        selectionState.onCopyWithSourceRequested = {
            PlayerActionLambda(onCopyRequested, this, 18)()
            hide()
        }
        val currentMode = actionMode
        // With no open mode, this starts one and records Shown. Otherwise, invalidate asks the
        // existing mode to prepare its menu again, using the fields that were just written.
        if (currentMode == null) {
            status = TextToolbarStatus.Shown
            actionMode = view.startActionMode(FloatingActionModeCallback(selectionState), ActionMode.TYPE_FLOATING)
        } else {
            currentMode.invalidate()
        }
    }

    override fun hide() {
        // With no open mode, hide only updates the status.
        status = TextToolbarStatus.Hidden
        actionMode?.finish()
        actionMode = null
    }
}
