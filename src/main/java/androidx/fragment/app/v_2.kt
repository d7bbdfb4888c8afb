package androidx.fragment.app

import android.util.Log
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.RememberObserver
import androidx.compose.ui.CombinedModifier
import androidx.compose.ui.Modifier
import androidx.work.WorkInfo
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

/** Outlined helpers that the compiled code reaches under this merged name. */
object v_2 {
    /** Log.e(tag, message + detail). */
    @JvmStatic fun A(message: String, detail: String?, tag: String): Int = Log.e(tag, message + detail)

    /** Modifier.then's default body. */
    @JvmStatic fun d(modifier: Modifier, other: Modifier): Modifier =
        if (other === Modifier) modifier else CombinedModifier(modifier, other)

    /**
     * rememberCoroutineScope's slot creation: a scope on the composition's context (plus [context],
     * which must hold no Job), remembered in the current slot and cancelled when it leaves the
     * composition.
     */
    @OptIn(InternalComposeApi::class)
    @JvmStatic fun o(context: CoroutineContext, composer: Composer): CompositionScope {
        require(context[Job] == null) { "CoroutineContext supplied to rememberCoroutineScope may not include a parent job" }
        val applyContext = composer.applyCoroutineContext
        val holder = CompositionScope(CoroutineScope(applyContext + Job(applyContext[Job]) + context))
        composer.updateRememberedValue(holder)
        return holder
    }

    /** The remembered holder of a composition's coroutine scope [a]. */
    class CompositionScope(@JvmField val a: CoroutineScope) : RememberObserver {
        override fun onRemembered() {}

        override fun onForgotten() = a.cancel(LeftCompositionCancellationException())

        override fun onAbandoned() = a.cancel(LeftCompositionCancellationException())
    }

    private class LeftCompositionCancellationException :
        java.util.concurrent.CancellationException("The coroutine scope left the composition")

    @JvmStatic fun k(state: WorkInfo.State): Boolean = state.isFinished

    @JvmStatic fun r(first: Any?, second: Any?): String = "$first$second"

    @JvmStatic fun s(first: Any?, second: Any?, third: Any?): String = "$first$second$third"

    /** A call on an interface that has no implementation: callers always throw right after it. */
    @JvmStatic fun z(receiver: Any?) {}
}
