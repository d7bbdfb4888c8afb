package app.components

import androidx.compose.runtime.MutableState

/** The list top bar's primary action (kind 4): switches the list between its list and grid layouts. */
class StateSetterLambdas(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val flag = state as MutableState<Any?>
        flag.value = flag.value != true
    }
}
