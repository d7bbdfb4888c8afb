package app.dialog

import T9.w_2
import androidx.compose.ui.focus.FocusRequester
import ga.c_2
import r0.b

/** Keyboard action that moves focus to the next field (kind 0: category, otherwise: description). */
class FocusRequestAction(
        val focusRequester: FocusRequester,
        val kind: Int
) : c_2 {

    override fun invoke(p1: Any?): Any {
        // Both branches call the same requester, so the field that gets focus depends only on
        // which requester was passed in.
        when (kind) {
            0 -> {
                focusRequester.b()
            }
            else -> {
                focusRequester.b()
            }
        }
        return w_2.a
    }
}
