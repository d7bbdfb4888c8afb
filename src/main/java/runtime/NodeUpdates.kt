/*
 * Node-property updates that run only when needed, plus an invalid-applier error.
 */
package runtime

import androidx.compose.runtime.Composer

/** The runtime's node helpers: invalidApplier and Updater.set. */
object NodeUpdates {
    fun invalidApplier(): Unit = error("Invalid applier")

    fun <T, V> set(composer: Composer, block: T.(V) -> Unit, value: V) {
        // After insertion, an unchanged value skips the apply.
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block)
        }
    }
}
