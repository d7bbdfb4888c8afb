package app.lecture.ui

import androidx.compose.runtime.MutableState
import app.util.CommonUtils2

/**
 * Sets the first state to false and the second one to true or to an empty string;
 * [kind] selects which.
 */
class StateResetAction(
    private val firstCapture: MutableState<Any?>,
    private val secondCapture: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Any kind outside 0 to 6, including negative values, takes the else branch and clears the
        // text.
        when (kind) {
            0, 1, 2, 3 -> {
                firstCapture.value = false
                secondCapture.value = true
            }
            4 -> { firstCapture.value = false; secondCapture.value = "" }
            // The first state is reset through CommonUtils2 here, not by direct assignment.
            5, 6 -> { CommonUtils2.setConfirmationsDialog(firstCapture, false); secondCapture.value = "" }
            else -> { firstCapture.value = false; secondCapture.value = "" }
        }
    }
}
