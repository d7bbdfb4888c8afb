package qa

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/** The coroutine builders and helpers, under their compiled names. */
object G_2 {
    @JvmStatic fun c(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic fun e(): CompletableJob = SupervisorJob()

    @JvmStatic fun k(scope: CoroutineScope, cause: java.util.concurrent.CancellationException?) = scope.cancel(cause)

    /** coroutineScope(block), called from a compiled state machine with its continuation. */
    @JvmStatic fun m(block: Function2<*, *, *>, continuation: Continuation<Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend CoroutineScope.() -> Any?
        return suspend { coroutineScope(body) }.startCoroutineUninterceptedOrReturn(continuation)
    }

    @JvmStatic suspend fun n(timeMillis: Long) = delay(timeMillis)

    /** delay(timeMillis), called from a compiled state machine with its continuation. */
    @JvmStatic @JvmName("delayFrom")
    fun n(timeMillis: Long, continuation: Continuation<Unit>): Any? =
        suspend { delay(timeMillis) }.startCoroutineUninterceptedOrReturn(continuation)

    @JvmStatic fun z(scope: CoroutineScope): Boolean = scope.isActive

    /** launch(context, start, block); bit 1 of [mask] takes the empty context, bit 2 the default start. */
    @JvmStatic fun D(
        scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit, mask: Int,
    ): Job = scope.launch(
        if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
        if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
        block,
    )

    /** launch with a compiled suspend lambda (a Function2 of scope and continuation). */
    @JvmStatic @JvmName("launchCompiled")
    fun D(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<Any?, Any?, Any?>, mask: Int): Job {
        @Suppress("UNCHECKED_CAST")
        return D(scope, context, start, block as suspend CoroutineScope.() -> Unit, mask)
    }
}
