/*
 * Composer.Empty under another holder; the same object as ComposerConstants.EMPTY.
 */
package runtime

import androidx.compose.runtime.Composer

object ComposerDefaults {
    val EMPTY: Any get() = Composer.Empty
}
