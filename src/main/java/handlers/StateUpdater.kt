package handlers

import androidx.compose.runtime.MutableState

/** Puts each new value (a typed search text) into [state]. */
class StateUpdater(private val state: MutableState<String>, private val kind: Int) : (String) -> Unit {
    override fun invoke(value: String) {
        state.value = value
    }
}
