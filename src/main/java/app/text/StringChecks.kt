/*
 * Kotlin's isBlank for static callers: true for empty or whitespace-only text.
 */
package app.text

object StringChecks {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
