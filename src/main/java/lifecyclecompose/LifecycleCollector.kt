package lifecyclecompose

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * collectAsStateWithLifecycle's producer: while the lifecycle is at least [minActiveState], collects [flow] into the
 * produced state (in [context] unless it is empty).
 */
@Suppress("UNUSED_PARAMETER")
class LifecycleCollector(
    private val lifecycle: Lifecycle, private val minActiveState: Lifecycle.State, private val context: CoroutineContext,
    private val flow: Flow<Any?>, continuation: Any?,
) : suspend (MutableState<Any?>) -> Unit {
    override suspend fun invoke(state: MutableState<Any?>) = lifecycle.repeatOnLifecycle(minActiveState) {
        if (context == EmptyCoroutineContext) flow.collect { state.value = it }
        else withContext(context) { flow.collect { state.value = it } }
    }
}
