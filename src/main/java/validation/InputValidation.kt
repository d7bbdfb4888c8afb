package validation

import androidx.core.util.PatternsCompat

/** Checks of what the user types into the account forms. */
object InputValidation {
    /** A non-empty string that is an e-mail address. */
    @JvmStatic
    fun isValidEmail(email: String): Boolean = email.isNotEmpty() && PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()
}
