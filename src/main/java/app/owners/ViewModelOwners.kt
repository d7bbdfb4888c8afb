/*
 * Reads the composition's current ViewModelStoreOwner for a caller holding a Composer, by running
 * a composable lambda against that composer.
 */
package app.owners

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

/** LocalViewModelStoreOwner.current read with an explicit composer. */
@Suppress("UNCHECKED_CAST")
object ViewModelOwners {
    /**
     * Returns null where no owner is provided.
     */
    fun current(composer: Composer): ViewModelStoreOwner? {
        val body: @Composable () -> ViewModelStoreOwner? = { LocalViewModelStoreOwner.current }
        return (body as Function2<Composer, Int, ViewModelStoreOwner?>).invoke(composer, 0)
    }
}
