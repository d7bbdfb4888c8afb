/*
 * Offers coroutine launching and scope creation as static calls.
 */
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** kotlinx.coroutines launch (compiled $default form: bit 0 = default context, bit 1 = default start) and CoroutineScope(context). */
object CoroutineLauncher {
    /**
     * Bit 0 of defaults forces the empty context and bit 1 forces the DEFAULT start; a null
     * context or start falls back the same way. Example: defaults 3 ignores both passed values.
     */
    @JvmStatic
    fun launch(
        scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit, defaults: Int,
    ): Job = scope.launch(
        if (defaults and 1 != 0) EmptyCoroutineContext else context ?: EmptyCoroutineContext,
        if (defaults and 2 != 0) CoroutineStart.DEFAULT else start ?: CoroutineStart.DEFAULT,
        block,
    )

    @JvmStatic
    fun scopeOf(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
