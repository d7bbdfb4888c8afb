package actions

import androidx.compose.runtime.MutableState

/** A click on one flag: kind 19 toggles it (the profile page's language row); the others close what it shows. */
class StateAction(private val state: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = kind == 19 && !state.value
    }
}
