package Z

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * The remembered holder of a rememberCoroutineScope() scope (the runtime's own holder is internal):
 * it cancels the scope when it leaves the composition.
 */
class x_2(@JvmField val a: CoroutineScope) : RememberObserver {
    override fun onRemembered() {}
    override fun onForgotten() = a.cancel(LeftCompositionCancellationException())
    override fun onAbandoned() = a.cancel(LeftCompositionCancellationException())
}

private class LeftCompositionCancellationException :
    java.util.concurrent.CancellationException("The coroutine scope left the composition")
