/*
 * A coroutine body that hands the update check to Firebase Remote Config: it builds one
 * AuthTaskListener from the view model, context, intent and the three dialog states, then asks
 * Remote Config to fetch and activate. The body never suspends, so the dialog states change later,
 * when the task completes and the listener runs. create copies the captured values into a new
 * instance per start, and invoke builds that instance and runs it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package X8

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.lecture.ui.AuthTaskListener
import app.lecture2.MainViewModel
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/** The update check SoftUpdateCheck runs once: fetches Remote Config, then AuthTaskListener (kind 0) sets the dialog's flags. */
class D_2(
    private val config: FirebaseRemoteConfig, private val viewModel: MainViewModel, private val appContext: Context,
    private val serviceIntent: Intent, private val isForceUpdate: MutableState<Any?>,
    private val showUpdateDialog: MutableState<Any?>, private val lastUpdatedCode: MutableIntState,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), (CoroutineScope, Continuation<Unit>) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = D_2(
        config, viewModel, appContext, serviceIntent, isForceUpdate, showUpdateDialog, lastUpdatedCode,
        completion as Continuation<Any?>
    ) as Continuation<Unit>

    /**
     * Each call runs a fresh instance bound to p2.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as D_2).invokeSuspend(Result.success(Unit))

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The unchecked casts require both states to hold only Booleans.
        val listener = AuthTaskListener(
            config, viewModel, appContext, serviceIntent, isForceUpdate as MutableState<Boolean>,
            showUpdateDialog as MutableState<Boolean>, lastUpdatedCode
        )
        config.fetchAndActivate().addOnCompleteListener(listener as OnCompleteListener<Boolean>)
        return Unit
    }
}
