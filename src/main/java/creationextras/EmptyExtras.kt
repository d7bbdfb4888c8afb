/*
 * Exposes CreationExtras.Empty as a static INSTANCE for view model creation.
 */
package creationextras

import androidx.lifecycle.viewmodel.CreationExtras

class EmptyExtras private constructor() {
    companion object {
        @JvmField
        val INSTANCE: CreationExtras = CreationExtras.Empty
    }
}
