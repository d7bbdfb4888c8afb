package app.player

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task

/* Out of the build: library internals that don't compile against the library's public API and that no job reaches (first-commit lines kept in place; README).
import android.content.Context
import android.net.Uri
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.collection.ImmutableSortedMap
import com.google.firebase.firestore.core.FirestoreClient
import com.google.firebase.firestore.core.Transaction
import com.google.firebase.firestore.util.Listener
import com.google.firebase.firestore.util.Util
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.inappmessaging.internal.injection.modules.TransportClientModule
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.platforminfo.LibraryVersionComponent
import events.EventListener
import events.EventSource
import events.ListenerEvent
import io.grpc.ClientCall
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import loader.EmptyLoadOptions
import loader.RequestLoader
import loader.RequestLoaderFactory
import request.LoadRequest
import selection.SelectionRect
class TaskCallbacks(@JvmField val kind: Int) : OnFailureListener, S2.s_2, T5.h_2, OnSuccessListener<Any?>, RequestLoaderFactory, ListenerEvent, T5.e_2, OnCompleteListener<Any?>, LibraryVersionComponent.VersionExtractor<Context>, ComponentRegistrarProcessor, Deferred.DeferredHandler<Any?>, ImmutableSortedMap.Builder.KeyTranslator<Any?, Any?>, Continuation<Any?, Any?>, Listener<Any?> {
*/

/** Shared callback object; [kind] selects which behaviour each callback runs. */
class TaskCallbacks(@JvmField val kind: Int) : OnFailureListener, OnCompleteListener<Any?> {

    /**
     * Not referenced in this class; any kind outside the handled cases takes the else branch of
     * each callback.
     */
    companion object {
        const val DEFAULT_KIND = 0
    }

/* Out of the build: library internals that don't compile against the library's public API and that no job reaches (first-commit lines kept in place; README).
    /**
     * Ignores kind: every instance builds a loader with EmptyLoadOptions.
     */
    override fun create(request: LoadRequest): RequestLoader {
        return RequestLoader(request, EmptyLoadOptions)
    }

    override fun apply_2(value: Any?): Any? {
        return TransportClientModule.b(value as ByteArray?)
    }

    override fun b(factory: d.I_2): S2.s_2 {
        return this
    }

    override fun c(enabled: Boolean): S2.s_2 {
        return this
    }

    /**
     * Returns no extractors for any URI or headers.
     */
    override fun d(uri: Uri, map: Map<String, List<String>>): Array<S2.p_2> {
        return arrayOf()
    }

    override fun e(exception: Exception) {
    }

    /**
     * Kinds 17, 18 and 19 pick a specific extractor; every other kind falls back to
     * FirebaseCommonRegistrar.a.
     */
    override fun extract(context: Context): String {
        return when (kind) {
            17 -> FirebaseCommonRegistrar.c(context)
            18 -> FirebaseCommonRegistrar.b(context)
            19 -> FirebaseCommonRegistrar.d(context)
            else -> FirebaseCommonRegistrar.a(context)
        }
    }

    /**
     * Kinds 10 to 13 map to one event each; any other kind, including DEFAULT_KIND, calls
     * onResumed. onPaused and onResumed do not receive the source.
     */
    override fun dispatch(listener: EventListener, source: EventSource) {
        when (kind) {
            10 -> listener.onStarted(source)
            11 -> listener.onEnded(source)
            12 -> listener.onCancelled(source)
            13 -> listener.onPaused()
            else -> listener.onResumed()
        }
    }

    override fun handle(provider: Provider<Any?>) {
    }

    // Looks up the FLAC or MIDI extractor constructor by reflection; null when the FLAC library is unavailable.
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun getExtractorConstructor(): Constructor<out S2.p_2>? {
        when (kind) {
            2 -> {
                // Comparing against TRUE treats a null or non-Boolean return from isAvailable as
                // unavailable instead of throwing.
                if (java.lang.Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable").invoke(null))) {
                    // The FLAC constructor takes one int argument, while the MIDI one takes none.
                    return Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(S2.p_2::class.java).getConstructor(Integer.TYPE)
                }
            }
            else -> return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(S2.p_2::class.java).getConstructor()
        }
        return null
    }

    /**
     * Kind 5 is symmetric; other kinds only test whether second contains the center of first, so
     * argument order matters.
     */
    fun matches(first: SelectionRect, second: SelectionRect): Boolean {
        return when (kind) {
            5 -> first.intersects(second)
            else -> second.contains(first.center())
        }
    }

*/

    /**
     * Ignores kind and always logs as an FCM token deletion.
     */
    override fun onComplete(task: Task<Any?>) {
        if (task.isSuccessful) {
            Log.d("AppFCM", "FCM token deleted successfully")
        } else {
            Log.e("AppFCM", "Failed to delete FCM token", task.exception)
        }
    }

    /**
     * Kind 0 logs, and any other kind drops the failure silently.
     */
    override fun onFailure(exception: Exception) {
        when (kind) {
            0 -> {
                Log.e("BATCH", "Failed to update listen info and/or streak", exception)
                return
            }
            1 -> return
            else -> return
/* Out of the build: library internals that don't compile against the library's public API and that no job reaches (first-commit lines kept in place; README).
            else -> {
                FirebaseCrashlytics.a(exception)
                return
            }
*/
        }
    }
/* Out of the build: library internals that don't compile against the library's public API and that no job reaches (first-commit lines kept in place; README).
    override fun onSuccess(result: Any?) {
        when (kind) {
            // Any kind other than 8 casts the result to ClientCall, so another result type throws
            // ClassCastException.
            8 -> FirebaseInAppMessaging.b(result as String?)
            else -> {
                val call = result as ClientCall<*, *>
                call.halfClose()
            }
        }
    }

    override fun onValue(value: Any?) {
        FirestoreClient.m(value as String?)
    }

    override fun processRegistrar(componentRegistrar: ComponentRegistrar): List<Component<*>> {
        return componentRegistrar.components
    }

    /**
     * Kinds 25 and 27 have their own continuations; every other kind uses Util.e.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            25 -> FirestoreClient.h(task)
            27 -> Transaction.b(task)
            else -> Util.e(task)
        }
    }

    override fun translate(key: Any?): Any? {
        return ImmutableSortedMap.Builder.a(key)
    }
*/
}
