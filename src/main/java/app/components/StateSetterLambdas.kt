package app.components

import androidx.compose.runtime.MutableState

/** The list top bar's primary action (kind 4): opens or closes the list's search bar. */
class StateSetterLambdas(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val flag = state as MutableState<Any?>
        flag.value = flag.value != true
    }
}
