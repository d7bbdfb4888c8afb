package app.selection

import android.graphics.Rect
import android.view.ActionMode
import android.view.View
import app.dispatch2.SelectionCallback

/** The floating form of [callback]: the toolbar floats over the selection's rect. */
class FloatingActionModeCallback(private val callback: SelectionCallback) : ActionMode.Callback2(), ActionMode.Callback by callback {
    override fun onGetContentRect(mode: ActionMode, view: View, outRect: Rect) {
        val rect = callback.rect
        outRect.set(rect.left.toInt(), rect.top.toInt(), rect.right.toInt(), rect.bottom.toInt())
    }
}
