package lectureui

import androidx.compose.runtime.MutableState

/** Hides a dialog: sets its shown state to false. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class DismissLambda(private val shown: MutableState<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        (shown as MutableState<Boolean>).value = false
    }
}
