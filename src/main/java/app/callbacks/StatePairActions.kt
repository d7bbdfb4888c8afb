package app.callbacks

import androidx.compose.runtime.MutableState

/** Kind 7: a playlist picked on the home body becomes the shown playlist and raises the flag that shows it. */
class StatePairActions(
    private val flagState: MutableState<*>,
    private val valueState: MutableState<*>,
    private val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        (valueState as MutableState<Any?>).value = value
        (flagState as MutableState<Boolean>).value = true
        return Unit
    }
}
