package app.util3

import androidx.compose.runtime.MutableState
import app.navigation.AppPreferences

/** Kind 1: flips the lists' second preference and closes the menu. */
class ToggleItemActions(
    private val kind: Int,
    private val menuState: MutableState<*>,
    private val enabled: Boolean,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        AppPreferences.instance!!.secondaryOption.value = !enabled
        (menuState as MutableState<Boolean>).value = false
    }
}
