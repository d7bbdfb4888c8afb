package X8

import android.content.Context

/** A tap on the placeholder card: closes it. */
class f_2(private val context: Context, private val onDismiss: () -> Any?) : () -> Unit {
    override fun invoke() {
        onDismiss()
    }
}
