/*
 * Reads the current LocalViewModelStoreOwner value for a caller that holds a Composer, by wrapping
 * the read in a composable lambda invoked with that composer.
 */
package n2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

/** LocalViewModelStoreOwner under its compiled name: `a(composer)` is its current value. */
object b_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(composer: Composer): ViewModelStoreOwner? {
        val body: @Composable () -> ViewModelStoreOwner? = { LocalViewModelStoreOwner.current }
        // Null results when no owner is provided.
        return (body as (Composer, Int) -> ViewModelStoreOwner?)(composer, 0)
    }
}
