package app.lecture.ui

import androidx.compose.runtime.MutableState
import app.player.PreferenceStore

class SkipOrDismissAction(
    private val kind: Int,
    private val capture: Any?,
    private val flag: Boolean,
) : () -> Unit {
    override fun invoke() {
        // Any kind other than 0 takes the else branch.
        when (kind) {
            // Runs the captured callback unless the flag is set.
            0 -> if (!flag) (capture as () -> Unit)()
            // Stores the inverted flag and closes the drop-down.
            else -> {
                val moreOptionDropDown = capture as MutableState<Any?>
                // Throws if the store instance is null; the drop-down then stays open, since
                // closing comes after.
                PreferenceStore.instance!!.setShowRecentPlayedView(!flag)
                moreOptionDropDown.value = false
            }
        }
    }
}
