/*
 * A suspend function object that calls the stored producer with the produced state; the scope
 * argument and the continuation go unused.
 */
package runtime

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** produceState's effect: runs the producer over the produced state. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class ProduceStateEffect(private val producer: Function2<*, *, *>, private val state: MutableState<Any?>, continuation: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = (producer as suspend (MutableState<Any?>) -> Unit)(state)
}
