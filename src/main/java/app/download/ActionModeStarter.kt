/*
 * Starts an action mode of the requested type on a view by passing the callback straight to
 * View.startActionMode.
 */
package app.download

import android.view.ActionMode
import android.view.View

object ActionModeStarter {
    fun startActionMode(
        view: View, actionModeCallback: ActionMode.Callback,
        type: Int
    ): ActionMode {
        return view.startActionMode(actionModeCallback, type)
    }
}
