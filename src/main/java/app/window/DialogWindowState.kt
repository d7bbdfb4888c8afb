package app.window

import H1.B0_2
import android.view.View
import android.view.Window

/**
 * Holds the window a view is shown in and, when there is one, a [B0_2] built from the view and that window.
 */
internal class DialogWindowState(view: View, window: Window?) {

    /**
     * Null when there is no window, so callers must handle a missing helper.
     */
    val insetsHelper = window?.let { B0_2(view, it) }
    val window = window
}
