package app.callbacks

import android.content.Context
import android.util.Log
import Z.h
import Z.k
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
/* Out of the build: library internals that don't compile against the library's public API and that no job reaches (first-commit lines 13-34, kept in place).
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.firestore.AggregateQuery
import com.google.firebase.firestore.bundle.BundleMetadata
import com.google.firebase.firestore.core.Transaction
import com.google.firebase.firestore.core.TransactionRunner
import com.google.firebase.firestore.local.LocalStore
import com.google.firebase.firestore.local.LruGarbageCollector
import com.google.firebase.firestore.model.mutation.MutationBatchResult
import com.google.firebase.firestore.util.Supplier
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import com.google.firebase.inappmessaging.internal.CampaignCacheClient
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl
import com.google.firebase.inappmessaging.internal.ImpressionStorageClient
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager
import com.google.firebase.inappmessaging.internal.InstallationIdResult
import com.google.firebase.inappmessaging.internal.RateLimitProto
import com.google.firebase.inappmessaging.internal.RateLimiterClient
import com.google.firebase.inappmessaging.model.Action
import com.google.firebase.inappmessaging.model.InAppMessage
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
*/
import com.melredex.bvks.firebase.Analytics

/**
 * Shared callback implementation; [kind] selects which behaviour each callback runs
 * with the captured [target] and [payload].
 */
@Suppress("UNCHECKED_CAST")
class CallbackDispatcher(val target: Any?, val payload: Any?, val kind: Int) : OnCompleteListener<Any?> {
/* Out of the build: library internals that don't compile against the library's public API and that no job reaches (first-commit lines 44-58, kept in place).
class CallbackDispatcher(val target: Any?, val payload: Any?, val kind: Int) :
    S2.s_2,
    v2.f_2,
    l1.i_2,
    N2.j_2,
    I6.c_2,
    I6.b_2,
    e6.a_2,
    OnCompleteListener<Any?>,
    Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Any?>,
    Supplier<Any?>,
    FirebaseInAppMessagingDisplay,
    A9.a_2,
    A9.c_2 {
*/

    fun e(item: Any?) {
    /* Out of the build: library internals that don't compile against the library's public API and that no job reaches (first-commit lines 60-144, kept in place).
    override fun a(): Any? {
        // Every kind other than 8, including unexpected values, takes the map branch.
        when (kind) {
            8 -> {
                val eventStore = (target as c6.g_2).c as d6.i_2
                val eventIds = payload as Iterable<*>
                if (eventIds.iterator().hasNext()) {
                    // An empty id list runs no statement at all.
                    val sql = "DELETE FROM events WHERE _id in " + d6.i_2.J(eventIds)
                    eventStore.a().compileStatement(sql).execute()
                }
                return null
            }
            else -> {
                val storeHolder = target as c6.g_2
                for (entry in (payload as Map<*, *>).entries) {
                    // Each map value must be an Int. It is widened to Long and recorded with the
                    // INVALID_PAYLOD reason under its key, which may be null.
                    val count = (entry.value as Int).toLong()
                    val reason = Z5.c_2.INVALID_PAYLOD
                    val name = entry.key as String?
                    (storeHolder.i as d6.i_2).v(count, reason, name)
                }
                return null
            }
        }
    }

    override fun accept(t: Any?) {
        val listener = t as L2.G_2
        val pair = target as B3.p1_2
        listener.z(pair.a, pair.b as L2.B_2?, payload as L2.x_2?)
    }

    override fun apply_2(t: Any?): Any? =
        when (kind) {
            24 -> ImpressionStorageClient.d(
                target as ImpressionStorageClient?,
                payload as H8.b_2?,
                t as H8.d_2?
            )
            25 -> ImpressionStorageClient.b(
                target as ImpressionStorageClient?,
                payload as HashSet<String>?,
                t as H8.d_2?
            )
            26 -> InAppMessageStreamManager.a(
                target as InAppMessageStreamManager?,
                payload as v9.h_2? as H9.g_2?,
                t as H8.d_2?
            )
            else -> InAppMessageStreamManager.E(
                target as InAppMessageStreamManager?,
                payload as H8.d_2?,
                t as InstallationIdResult?
            )
        }

    /**
     * The listener is discarded and this instance is returned unchanged.
     */
    override fun b(listener: d.I_2?): S2.s_2 = this

    /**
     * The flag is discarded and this instance is returned unchanged.
     */
    override fun c(enabled: Boolean): S2.s_2 = this

    /**
     * uri and args are ignored, so every call builds handlers from the captured config and track.
     */
    override fun d(uri: Uri?, args: Map<*, *>?): Array<S2.p_2> =
        createHandlers()

    override fun displayMessage(
        inAppMessage: InAppMessage,
        callbacks: FirebaseInAppMessagingDisplayCallbacks,
    ) = com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay.a(
        target as com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay?,
        payload as Activity?,
        inAppMessage,
        callbacks
    )

    override fun e(item: K6.h_2?) {
    */
        // The counter advances only while a position is held.
        if ((target as MutableState<*>).value as LatLng? != null) {
            val counter = payload as MutableIntState
            counter.k(counter.h() + 1)
        }
    }

    fun f(latLng: LatLng?) {
        (payload as MutableState<Any?>).value = null
        (target as Function0<*>).invoke()
    /* Out of the build: library internals that don't compile against the library's public API and that no job reaches (first-commit lines 155-287, kept in place).
    }

    override fun g(res: l1.h_2?): Any? {
        val job: qa.l0_2 = target as qa.J_2
        // Returns payload immediately. The handler registered here runs only when the job
        // completes.
        job.invokeOnCompletion(A.w_2(res, job, 18))
        return payload
    }

    override fun get(): Any? =
        when (kind) {
            15 -> LocalStore.m(target as LocalStore?, payload as String?)
            16 -> LocalStore.l(target as LocalStore?, payload as MutationBatchResult?)
            17 -> LocalStore.s(target as LocalStore?, payload as LruGarbageCollector?)
            else -> LocalStore.f(target as LocalStore?, payload as BundleMetadata?)
        }

    override fun h(
        i: Int,
        trackArray: s2.c0_2,
        shortList: IntArray?,
    ): z7.q0_2<*> {
        when (kind) {
            4 -> {
                // payload holds one flags value per group, indexed by the group index i.
                val groupFlags = (payload as IntArray)[i]
                val options = target as N2.g_2
                val limitA = options.i
                var smallestArea: Int
                // A limit is applied only when both are set. Otherwise smallestArea stays
                // Int.MAX_VALUE and every track later counts as within the limit.
                if (limitA != Int.MAX_VALUE && options.j != Int.MAX_VALUE) {
                    val limitB = options.j
                    smallestArea = Int.MAX_VALUE
                    for (trackNo in 0 until trackArray.a) {
                        val track = trackArray.d[trackNo]
                        val width = track.v
                        if (width > 0) {
                            val height = track.w
                            if (height > 0) {
                                val fitHeight: Int
                                val fitWidth: Int
                                // Limits may be swapped to match the track's orientation.
                                if (options.k && (width > height) != (limitA > limitB)) {
                                    fitHeight = limitA
                                    fitWidth = limitB
                                } else {
                                    fitWidth = limitA
                                    fitHeight = limitB
                                }
                                // Cross-multiplying compares the aspect ratios without division.
                                // For 1920x1080 against limits 1280x1024, 1920*1024 = 1,966,080 is
                                // at least 1080*1280 = 1,382,400, so the width is the bound and x
                                // is 1280.
                                val scaledWidth = width * fitHeight
                                val scaledHeight = height * fitWidth
                                val point = if (scaledWidth >= scaledHeight) {
                                    Point(fitWidth, v2.w_2.e(scaledHeight, width))
                                } else {
                                    Point(v2.w_2.e(scaledWidth, height), fitHeight)
                                }
                                val trackWidth = track.v
                                // The area is an Int product, compared against the smallest
                                // qualifying area found so far.
                                val area = trackWidth * height
                                // Tracks within 98% of the fitted size count as filling it.
                                if (trackWidth >= (point.x * 0.98f).toInt() &&
                                    height >= (point.y * 0.98f).toInt() &&
                                    area < smallestArea
                                ) {
                                    smallestArea = area
                                }
                            }
                        }
                    }
                } else {
                    smallestArea = Int.MAX_VALUE
                }
                val q = z7.U_2.o<Any>()
                for (trackNo in 0 until trackArray.a) {
                    val pixelCount = trackArray.d[trackNo].b()
                    // With a limit in force, a pixel count of -1 always fails the check. Without
                    // one, every track passes.
                    val withinLimit = smallestArea == Int.MAX_VALUE ||
                        pixelCount != -1 && pixelCount <= smallestArea
                    // This throws if shortList is null. It must hold at least trackArray.a
                    // entries, one per track.
                    val siblingCount = shortList!![trackNo]
                    q.a(N2.l_2(i, trackArray, trackNo, options, siblingCount, groupFlags, withinLimit))
                }
                return q.i()
            }
            else -> {
                val q = z7.U_2.o<Any>()
                for (trackNo in 0 until trackArray.a) {
                    val siblingCount: Int = shortList!![trackNo]
                    val trackTask = N2.i_2(
                        i,
                        trackArray,
                        trackNo,
                        target as N2.g_2?,
                        siblingCount,
                        payload as String?
                    )
                    q.a(trackTask)
                }
                return q.i()
            }
        }
    }

    override fun handle(event: Provider<Any?>) {
        (target as Deferred.DeferredHandler<Any?>).handle(event)
        (payload as Deferred.DeferredHandler<Any?>).handle(event)
    }

    /**
     * Always returns exactly one handler: a parser-backed one when the factory accepts the track,
     * otherwise the fallback built from the track alone.
     */
    fun createHandlers(): Array<S2.p_2> {
        val config: L2.p_2 = target as L2.p_2
        val parserFactory: p3.j_2 = config.c
        val newTrack: s2.n_2 = payload as s2.n_2
        return arrayOf<S2.p_2>(
            if (parserFactory.i(newTrack)) p3.g_2(
                config.c.d(newTrack),
                newTrack
            ) else L2.o_2(
                newTrack
            )
        )
    */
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
/* Out of the build: library internals that don't compile against the library's public API and that no job reaches (first-commit lines 309-335, kept in place).

    override fun run() {
        // Kinds other than 20 to 23 all go to the rate limiter.
        when (kind) {
            20 -> CampaignCacheClient.e(target as CampaignCacheClient?, payload as H8.j_2?)
            21 -> DisplayCallbacksImpl.d(
                target as DisplayCallbacksImpl?,
                payload as FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType?
            )
            22 -> DisplayCallbacksImpl.f(target as DisplayCallbacksImpl?, payload as Action?)
            23 -> DisplayCallbacksImpl.j(
                target as DisplayCallbacksImpl?,
                payload as FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason?
            )
            else -> RateLimiterClient.e(target as RateLimiterClient?, payload as RateLimitProto.RateLimit?)
        }
    }

    /**
     * Forwards the completed task with the captured completion source.
     */
    override fun then(task: Task<Any?>): Any? =
        AggregateQuery.a(
            target as AggregateQuery?,
            payload as TaskCompletionSource<*>?,
            task
        )
*/
}
