package image

import androidx.compose.runtime.MutableState

/** A state setter the menus call to close themselves. */
object BitmapLoader {
    @JvmStatic
    fun setState(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }
}
