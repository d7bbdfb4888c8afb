/*
 * Static wrappers over the kotlin.text blank check, trim and substring search.
 */
package oa

/** kotlin.text statics under their compiled names. */
object i_2 {
    @JvmStatic fun h0(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic fun w0(text: CharSequence): CharSequence = text.trim()

    /**
     * ignoreCase false makes the match exact.
     */
    @JvmStatic fun X(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
}
