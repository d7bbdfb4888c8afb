/*
 * Shows the stored text in a short toast when invoked, whatever the kind value.
 */
package app.dialog

import T9.w_2
import android.content.Context
import android.widget.Toast

class ShowToastAction(
        val kind: Int,
        val context: Context,
        val textForToast: String
) : ga.a_2 {

    override fun invoke(): Any {
        when (kind) {
            0 -> Toast.makeText(context, textForToast, Toast.LENGTH_SHORT).show()
            else -> Toast.makeText(context, textForToast, Toast.LENGTH_SHORT).show()
        }
        return w_2.a
    }
}
