package c9

import androidx.compose.runtime.MutableState

/** The language dialog's dismiss request: hands the current selection to onDismiss. */
class f_2(private val onDismiss: (Any?) -> Any?, private val selection: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        onDismiss(selection.value)
    }
}
