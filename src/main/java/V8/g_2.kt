package V8

import androidx.compose.runtime.MutableState

/** Puts a loaded value (the donation, or null when loading failed) into its state. */
class g_2(private val state: MutableState<Any?>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        state.value = value
        return Unit
    }
}
