package app.callbacks

import android.content.Context
import android.util.Log
import Z.h
import Z.k
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.melredex.bvks.firebase.Analytics

/**
 * Shared callback implementation; [kind] selects which behaviour each callback runs
 * with the captured [target] and [payload].
 */
@Suppress("UNCHECKED_CAST")
class CallbackDispatcher(val target: Any?, val payload: Any?, val kind: Int) : OnCompleteListener<Any?> {

    fun e(item: Any?) {
        // The counter advances only while a position is held.
        if ((target as Z.X_2<*>).value as LatLng? != null) {
            val counter = payload as Z.c0_2
            counter.k(counter.h() + 1)
        }
    }

    fun f(latLng: LatLng?) {
        (payload as Z.X_2<Any?>).value = null
        (target as Function0<*>).invoke()
    }

    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            10 -> {
                val onSuccess = target as Function0<*>
                val context = payload as Context
                // onSuccess runs before the analytics event. A failed task is only logged, so
                // neither runs.
                if (task.isSuccessful) {
                    Log.d("SignInScreen", "signInWithCredential:success")
                    onSuccess.invoke()
                    Analytics.googleSignIn(context)
                } else {
                    Log.w("SignInScreen", "signInWithCredential:failure", task.exception)
                }
            }
        }
    }
}
