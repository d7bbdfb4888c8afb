package app.dialogs

import androidx.compose.runtime.MutableState

/** Closes a dialog: clears the flag that shows it, whatever the dialog passes. */
class DialogDismiss(private val showDialog: MutableState<Any?>, @Suppress("unused") private val kind: Int) : (Any?) -> Any? {
    override fun invoke(ignored: Any?): Any? {
        showDialog.value = false
        return Unit
    }
}
