/*
 * Sets the shared expanded flag on invoke: kind 0 opens it, any other kind closes it.
 */
package app.chart

import androidx.compose.runtime.MutableState

class ExpandedStateSetter(private val expandedState: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> expandedState.value = true
            else -> expandedState.value = false
        }
    }
}
