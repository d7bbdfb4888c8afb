/*
 * Holds CreationExtras.Empty in a static field for Java callers.
 */
package app.extras

import androidx.lifecycle.viewmodel.CreationExtras

class EmptyModelExtras private constructor() {
    companion object {
        @JvmField
        val INSTANCE: CreationExtras = CreationExtras.Empty
    }
}
