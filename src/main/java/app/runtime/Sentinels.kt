/*
 * Holds Composer.Empty in a static field, for comparing against remembered values.
 */
package app.runtime

class Sentinels private constructor() {
    companion object {
        @JvmField
        val EMPTY: Any = androidx.compose.runtime.Composer.Empty
    }
}
