package app.image

import androidx.compose.runtime.MutableState

/** Helpers the compiled screens reach under this merged name. */
object BitmapLoader {
    /** Sets a dialog's expanded flag. */
    @JvmStatic fun setExpanded(state: MutableState<Boolean>, expanded: Boolean) {
        state.value = expanded
    }
}
