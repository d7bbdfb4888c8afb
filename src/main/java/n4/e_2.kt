package n4

import android.util.Patterns

/** Library statics that the compiled code reaches under this merged name. */
object e_2 {
    /** Whether [email] (a CharSequence) is a non-empty e-mail address. */
    @JvmStatic fun I(email: Any?): Boolean {
        val text = email as CharSequence?
        return !text.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(text).matches()
    }
}
