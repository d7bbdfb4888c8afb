/*
 * Exposes Kotlin's shared empty list as a static field.
 */
package app.util2

class EmptyList private constructor() {
    companion object {
        @JvmField
        val INSTANCE: List<Nothing> = emptyList()
    }
}
