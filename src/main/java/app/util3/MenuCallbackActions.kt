package app.util3

import androidx.compose.runtime.MutableState

/** A menu item running a caller's callback: closes the menu, then calls it (kinds 1–3 differ only in the callback). */
class MenuCallbackActions(
    private val callback: () -> Any?,
    private val menuState: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (menuState as MutableState<Boolean>).value = false
        callback()
    }
}
