/*
 * Exposes the empty Modifier as a static INSTANCE field for Java callers.
 */
package app.modifiers

import androidx.compose.ui.Modifier

class EmptyModifier private constructor() {
    companion object {
        @JvmField
        val INSTANCE: Modifier = Modifier
    }
}
