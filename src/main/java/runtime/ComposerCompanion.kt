/*
 * Exposes Composer.Empty, the unset remembered-slot marker, statically.
 */
package runtime

class ComposerCompanion private constructor() {
    companion object {
        @JvmField
        val EMPTY: Any = androidx.compose.runtime.Composer.Empty
    }
}
