/*
 * Exposes the empty Compose Modifier as a static INSTANCE field.
 */
package ui

import androidx.compose.ui.Modifier

class BaseModifier private constructor() {
    companion object {
        @JvmField
        val INSTANCE: Modifier = Modifier
    }
}
