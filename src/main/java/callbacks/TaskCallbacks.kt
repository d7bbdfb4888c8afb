package callbacks

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener
/* Out of the build: library internals that don't compile against the library's public API and that no job reaches (first-commit lines 14-24, kept in place).
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender
import com.google.firebase.firestore.auth.FirebaseAppCheckTokenProvider
import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.ExecutorService
import s2.N_2
import s2.c0_2
import z7.U_2
*/

/** The Firestore failure logs; callbackType picks the message. */
class TaskCallbacks(
    val callbackType: Int
) : OnFailureListener {
/* Out of the build: library internals that don't compile against the library's public API and that no job reaches (first-commit lines 32-132, kept in place).
) : v2.j_2, v2.f_2, F2.j_2, N2.r_2,
    K7.a_2, y7.h_2, T5.e_2, Continuation<Any?, Any?>, OnFailureListener {

    /**
     * Both arguments are ignored; this builds the type 0 callback.
     */
    constructor(viewState: D2.a_2, playbackInfo: N_2) : this(0)

    override fun a(input: JsonReader): Any {
        val reader = input
        // Types 5 to 12 select a specific transform; every other type, including 0, uses a.
        when (callbackType) {
            5 -> return CrashlyticsReportJsonTransform.c(reader)
            6 -> return CrashlyticsReportJsonTransform.b(reader)
            7 -> return CrashlyticsReportJsonTransform.d(reader)
            8 -> return CrashlyticsReportJsonTransform.h(reader)
            9 -> return CrashlyticsReportJsonTransform.i(reader)
            10 -> return CrashlyticsReportJsonTransform.f(reader)
            11 -> return CrashlyticsReportJsonTransform.e(reader)
            12 -> return CrashlyticsReportJsonTransform.g(reader)
            else -> return CrashlyticsReportJsonTransform.a(reader)
        }
    }

    /**
     * Any type other than 16 or 1, including 0, shuts the input down as an ExecutorService; an
     * input of the wrong type throws ClassCastException.
     */
    override fun accept(input: Any?) {
        when (callbackType) {
            16 -> {
                (input as W_2).b.release()
                return
            }
            1 -> {
                (input as F2.h_2).a()
                return
            }
            else -> {
                (input as ExecutorService).shutdown()
                return
            }
        }
    }

    override fun apply_2(input: Any?): Any? {
        when (callbackType) {
            14 -> {
                return (input as S2.p_2).a().javaClass.simpleName
            }
            15 -> {
                // Maps the items with a type 17 callback, which reads field c of each c0_2.
                return U_2.q(
                    z7.r_2.A(
                        (input as z_2).n().b,
                        TaskCallbacks(17)
                    )
                )
            }
            17 -> {
                return (input as c0_2).c
            }
            18 -> {
                return DataTransportCrashlyticsReportSender.a(input as CrashlyticsReport)
            }
            19 -> {
                return (input as p3.a_2).b
            }
            20 -> {
                return (input as p3.a_2).c
            }
            else -> {
                // Default: each reaction becomes a Bundle, stored in order under key j0_2.e; no
                // reactions gives a bundle holding an empty list.
                val subscription: j0_2 = input as j0_2
                val reactions = subscription.b
                val serializedReactions = ArrayList<Bundle>(reactions.d)
                val iterator = reactions.listIterator(0)
                while (iterator.hasNext()) {
                    val reaction = iterator.next()
                    serializedReactions.add((reaction as c0_2).d())
                }
                val bundle = Bundle()
                bundle.putParcelableArrayList(j0_2.e, serializedReactions)
                return bundle
            }
        }
    }

    override fun c() {
        // only reads the static field; the value is not used
        val n = J2.g_2.n
    }

    override fun d() {
    }

    override fun invoke(input: Any?) {
        // Only checks the type; an input that is not D2.b_2 throws ClassCastException.
        input as D2.b_2
    }
*/

    override fun onFailure(exception: Exception) {
        when (callbackType) {
            // Type 24 drops the failure without logging it.
            24 -> return
            25 -> {
                // Types 25 and 26 log only the cause, so the exception's own message is not
                // logged.
                Log.d("K0", "Error getting documents: ", exception.cause)
                return
            }
            26 -> {
                Log.d("K0", "Error getting documents: ", exception.cause)
                return
            }
            27 -> {
                Log.w("K0", "Error writing notification settings", exception)
                return
            }
            28 -> {
                Log.e("FirestoreUpdate", "Error updating lastOpenedDonationTime", exception)
                return
            }
            else -> {
                Log.e("BATCH", "Failed to fetch listen info", exception)
                return
            }
        }
    }
/* Out of the build: library internals that don't compile against the library's public API and that no job reaches (first-commit lines 162-191, kept in place).

    override fun release() {
    }

    /**
     * Delegates the same way for every callbackType.
     */
    override fun then(task: Task<Any?>): Any? {
        return FirebaseAppCheckTokenProvider.c(task)
    }

    companion object {
        @JvmStatic
        @Throws(ImageDecoderException::class)
        fun decodeImage(length: Int, data: ByteArray): Bitmap {
            try {
                return com.bumptech.glide.d_2.s(data, length, -1)
            } catch (e: ParserException) {
                // Rethrows with both the array size and the requested length, since the two can
                // differ.
                throw ImageDecoderException(
                    "Could not decode image data with BitmapFactory. (data.length = " +
                    data.size + ", input length = " + length + ")",
                    e
                )
            } catch (e: IOException) {
                throw ImageDecoderException(e)
            }
        }
    }
*/
}
