/*
 * Gives code holding a Composer a LazyGridState remembered at its position in the composition.
 */
package app.grid

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** rememberLazyGridState() called with an explicit composer. */
@Suppress("UNCHECKED_CAST")
object GridStates {
    fun remember(composer: Composer): LazyGridState {
        // The state starts at the first item and keeps its scroll position through recomposition;
        // the call works only during composition.
        val body: @Composable () -> LazyGridState = { rememberLazyGridState() }
        return (body as Function2<Composer, Int, LazyGridState>).invoke(composer, 0)
    }
}
