package coroutinecontext

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object EmptyCallContext {
    val INSTANCE: CoroutineContext = EmptyCoroutineContext
}
