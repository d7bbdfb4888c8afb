package actions

import androidx.compose.runtime.MutableState

/**
 * Closes a dialog and clears the value it was editing: kind 4 the re-authentication dialog and its
 * password, kinds 5 and 6 the account confirmation and its dialog type.
 */
class TwoStateAction(
    private val shown: MutableState<Boolean>,
    private val value: MutableState<String>,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        shown.value = false
        value.value = ""
    }
}
