/*
 * A menu action that sets the shared primaryOption preference to the opposite of the enabled value
 * it was built with, then closes the menu.
 */
package app.books.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.navigation.AppPreferences

/** Flips the lists' first preference and closes the menu. */
class PreferenceToggleAction(
    private val enabled: Boolean,
    private val context: Context,
    private val menuState: MutableState<*>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Writes !enabled as captured at construction rather than reading the current value.
        // AppPreferences.instance must already be set, or !! throws.
        AppPreferences.instance!!.primaryOption.value = !enabled
        (menuState as MutableState<Boolean>).value = false
    }
}
