/*
 * Lets callers that hold a Composer, rather than running inside a composable, read a StateFlow or
 * LiveData as Compose state and build a LazyColumn. Each observe wraps the composable read in a
 * lambda and runs it with the given composer, so the read and any effects it starts belong to the
 * caller's composition. LazyColumn forwards every argument in order to LazyLists.column.
 */
package app.lists

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.StateFlow
import lists.LazyLists

/** StateFlow.collectAsState and LazyColumn in compiled form (see [LazyLists.column]). */
@Suppress("UNCHECKED_CAST")
object ListComposables {
    /**
     * The returned state starts from the flow's current value and follows later values while this
     * part of the composition stays.
     */
    fun <T> observe(flow: StateFlow<T>, composer: Composer): State<T> {
        val body: @Composable () -> State<T> = { flow.collectAsState() }
        return (body as Function2<Composer, Int, State<T>>).invoke(composer, 0)
    }

    /** LiveData.observeAsState() with an explicit composer: the value, kept while the composition's lifecycle owner is. */
    fun <T> observe(liveData: LiveData<T>, composer: Composer): State<T?> {
        // The state starts from the LiveData's current value, which is null before anything is
        // set, hence State<T?>.
        val body: @Composable () -> State<T?> = {
            val owner = LocalLifecycleOwner.current
            val state = remember(liveData) { mutableStateOf(liveData.value) }
            DisposableEffect(liveData, owner) {
                // Each delivered value is written into the remembered state, which recomposes its
                // readers.
                val observer = Observer<T> { state.value = it }
                // LiveData delivers only while the owner is at least started, and a new observer
                // receives the latest value if one is set.
                liveData.observe(owner, observer)
                // Removing on dispose means a change of LiveData or lifecycle owner, or leaving
                // the composition, detaches the old observer before a new one is added.
                onDispose { liveData.removeObserver(observer) }
            }
            state
        }
        return (body as Function2<Composer, Int, State<T?>>).invoke(composer, 0)
    }

    /**
     * The nullable parameters and the defaults mask reach LazyLists.column unchanged and in the
     * same order.
     */
    fun LazyColumn(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, content: (LazyListScope) -> Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) = LazyLists.column(
        modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
        userScrollEnabled, content, composer, changed, defaults,
    )
}
