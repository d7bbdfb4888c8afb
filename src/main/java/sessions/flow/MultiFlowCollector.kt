package sessions.flow

import app.lecture2.BaseLectureViewModel
import app.lecture2.CommandDispatchCoroutine
import app.lecture2.TopLecturesViewModel
import app.lecture2.TopPageState
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Kind picks the emit behavior; source must be the type that kind casts it to, or emit throws
 * ClassCastException.
 */
class MultiFlowCollector : FlowCollector<Any?> {

    constructor(source: Any?, kind: Int) {
        this.kind = kind
        this.source = source
    }


    /**
     * Kind 1 suspends on send until the channel accepts, so a full channel holds back the upstream
     * flow.
     */
    constructor(channel: SendChannel<Any?>) {
        this.kind = 1
        this.source = channel
    }


    val source: Any?
    val kind: Int
    override suspend fun emit(value: Any?): Unit {
        when (kind) {
            1 -> {
                (source as SendChannel<Any?>).send(value)
            }

            // trySend never suspends; a refused value is dropped and the result is ignored.
            3 -> {
                (source as SendChannel<Any?>).trySend(value)
            }

            /* Out of the build: library internals that don't compile against the library's public API and that no job reaches (first-commit lines 69-96, kept in place).
            4 -> {
                (source as ReadStateHolder).selectedLectureFlow.value = (value as Read)
            }

            5 -> {
                (source as FloatStateHolder).state.update((value as Number).toFloat())
            }

            6 -> {
                val host = source as ViewHost
                // Below API 34 this kind does nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    Api34Impl.update(host.state(), host.view as View)
                }
            }

            7 -> {
                val store = source as CachedStore
                // Reload is requested only while the cache has not reached a final state.
                if (store.cache.currentState() !is FinalState) {
                    store.reload(true)
                }
            }

            8 -> {
                (source as SessionDatastoreImpl).currentSessionFromDatastore.set(value as FirebaseSessionsData)
            }

            */
            9 -> {
                (source as BaseLectureViewModel).refreshUi()
            }

            10 -> {
                dispatchByState(value as TopPageState)
            }

            /* Out of the build: library internals that don't compile against the library's public API and that no job reaches (first-commit lines 105-120, kept in place).
            11 -> {
                (source as ValueHolder).value = value
            }

            12 -> {
                // null is sent as the channel's null surrogate
                (source as sa.s_2).d.send(value ?: ua.b_2.b)
            }

            else -> {
                // keeps the first value and stops the collection
                (source as Ref.ObjectRef<Any?>).element = value
                // This collector is the owner, so only its own collect call treats the abort as a
                // normal stop.
                throw AbortFlowException(this)
            }
            */
        }
    }

    private suspend fun dispatchByState(request: TopPageState) {
    /* Out of the build: library internals that don't compile against the library's public API and that no job reaches (first-commit lines 124-140, kept in place).
    private suspend fun forwardChannel(value: Any?) {
        // A closed channel drops the value instead of failing the flow.
        try {
            (this.source as ScopeChannelDelegate).channel.send(value)
        } catch (_: ClosedSendChannelException) {
        }
    }

    private suspend fun collectAndForward(value: IndexedValue<Any?>) {
        // Downstream emit runs first; if it throws, the target never records the value.
        val holder = (this.source as Holder)
        (holder.source as FlowCollector<Any?>).emit(value)
        val store = (holder.target as GradientColor)
        store.emitItem(value)
    }

    private suspend fun dispatchByState(request: FeedRequest) {
    */
        val vm = source as TopLecturesViewModel
        // Kind 10 is CommandDispatchCoroutine under other names (a result flow per tab, the tab read when it runs).
        CommandDispatchCoroutine(request, vm)()
        // Cleared only after the assignment; a throwing load leaves loading set.
        vm.setLoading(false)

    }
}
