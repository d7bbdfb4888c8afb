/*
 * Exposes Composer.Empty through a getter read on each access.
 */
package runtime

import androidx.compose.runtime.Composer

object ComposerConstants {
    val EMPTY: Any get() = Composer.Empty
}
