package app.util3

import androidx.compose.runtime.MutableState

/**
 * Closes the menu and raises the confirm state: kind 1 asks before removing the selection's downloads,
 * kind 2 before removing one lecture's download.
 */
class MenuStateActions(
    private val menuState: MutableState<*>,
    private val confirmState: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (menuState as MutableState<Boolean>).value = false
        (confirmState as MutableState<Boolean>).value = true
    }
}
