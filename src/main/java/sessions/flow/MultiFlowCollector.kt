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

            9 -> {
                (source as BaseLectureViewModel).refreshUi()
            }

            10 -> {
                dispatchByState(value as TopPageState)
            }

        }
    }

    private suspend fun dispatchByState(request: TopPageState) {
        val vm = source as TopLecturesViewModel
        // Kind 10 is CommandDispatchCoroutine under other names (a result flow per tab, the tab read when it runs).
        CommandDispatchCoroutine(request, vm)()
        // Cleared only after the assignment; a throwing load leaves loading set.
        vm.setLoading(false)

    }
}
