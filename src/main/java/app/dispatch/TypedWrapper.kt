/*
 * Holds one delegate object in the mutable `value` field, and `kind`, fixed at construction,
 * decides which delegate the constructors create or store. Each method casts `value` to the type
 * it needs, so a method only works on an instance whose kind stored that type; on any other
 * instance the cast throws ClassCastException. The methods cover several unrelated jobs: byte
 * reads and skips on an InputStream, a ContentProviderClient query, checked puts into a Bundle, an
 * AudioAttributes builder, LazyListState scroll queries, a regex cache, and resuming or cancelling
 * queued continuations. None of the methods requires any particular call order beyond building the
 * matching kind first.
 */
package app.dispatch

import B3.D0_2
import B3.M0_2
import B3.W1_2
import B3.a1_2
import B3.j2_2
import B3.k2_2
import B3.m_2
import B3.v_2
import android.app.PendingIntent
import android.content.ClipData
import android.content.ContentProviderClient
import android.content.Context
import android.content.res.AssetManager
import android.database.Cursor
import android.graphics.Bitmap
import android.media.AudioAttributes
import android.media.Rating
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.RemoteException
import android.support.v4.media.RatingCompat
import android.util.Log
import android.view.ContentInfo
import android.view.View
import android.view.WindowInsetsController
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.media3.common.Format
import androidx.media3.common.Player
import androidx.media3.datasource.cache.CacheDataSource
import androidx.paging.LoadType
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser.Reader.EndOfFileException
import com.google.android.gms.internal.fido.zzp
import com.google.android.gms.internal.fido.zzs
import com.google.android.gms.tasks.TaskCompletionSource
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedList
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume

/**
 * Wraps a single delegate object; [kind] selects which role the instance plays.
 */
class TypedWrapper(var value: Any?, val kind: Int) : a1_2, B4.w_2, B4.a_2, D.b_2, E1.b_2, E4.l_2, com.google.android.gms.common.api.internal.s_2, I.m_2, G2.c_2, H1.e_2, A9.c_2 {
    /**
     * Kinds with no branch below fall to `else` and get B4.s_2(500L), while kind 14 leaves `value`
     * null, so any method that casts `value` fails on a kind-14 instance.
     */
    constructor(kind: Int) : this(null, kind) {
        when (kind) {
            4 -> value = b0.d_2(arrayOfNulls<C.h_2>(16))
            5 -> value = AudioAttributes.Builder()
            7 -> value = Bundle()
            9 -> {
                // compilePattern later locks on this object and reads its `c` field as the C8.a_2
                // map, so that field must stay a C8.a_2.
                val cache = m_2(2)
                cache.b = 100
                cache.c = C8.a_2(cache, 134)
                value = cache
            }
            11 -> value = z7.v0_2.D
            14 -> {}
            16 -> value = w.n_2(null)
            20 -> value = D2.l_2(3)
            25 -> value = n4.g_2(this)
            else -> value = B4.s_2(500L)
        }
    }

    /**
     * Kind 26 passes this wrapper itself into the CacheDataSource.Factory along with the flag.
     */
    constructor(flag: Boolean) : this(null, 26) {
        value = CacheDataSource.Factory(this, flag)
    }

    /**
     * The request becomes `value`, and accept later hands it to the service call.
     */
    constructor(api: F6.a_2, request: G6.u) : this(request, 18)

    /**
     * Both branches set kind 23 and store a controller built with that same code, but only on API
     * 30 and above is the view also kept in field `d`.
     */
    constructor(view: View) : this(null, 23) {
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = H1.y_2(view, 23)
            controller.d = view
            value = controller
        } else {
            value = q6.i_2(view, 23)
        }
    }

    /**
     * Takes no SDK check and no view; the insets controller goes into field `e` instead.
     */
    constructor(insetsController: WindowInsetsController) : this(null, 23) {
        val controller = H1.y_2(null, 23)
        controller.e = insetsController
        value = controller
    }

    /**
     * acquireUnstableContentProviderClient returns null when no provider matches the URI, so
     * `value` may be null; close and o both accept that case.
     */
    constructor(context: Context, uri: Uri) : this(null, 12) {
        value = context.contentResolver.acquireUnstableContentProviderClient(uri)
    }

    constructor(info: ContentInfo) : this(info, 22)

    constructor(delegate: C6.a_2) : this(null, 28) {
        com.google.android.gms.common.internal.I_2.g(delegate)
        this.value = delegate
    }

    fun notifyAllWaiters() {
        val requests = value as b0.d_2
        // The loop's upper bound is field `b` of an la.g_2 built over 0 to c - 1 with step 1.
        val last = la.g_2(0, requests.c - 1, 1).b
        // Each queued entry's continuation is resumed in index order, and only afterwards is
        // requests.h() called.
        for (i in 0..last) {
            (requests.a[i] as C.h_2).b.resume(Unit)
        }
        requests.h()
    }

    /** Aborts raised for another instance are rethrown. */
    suspend fun runGuarded(level: Int, block: H3.P0_2) {
        try {
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                qa.G_2.m(H3.k1_2(this, level, block, null), continuation)
            }
        } catch (e: H3.g1_2) {
            // An abort whose field `a` is this instance ends the call normally.
            if (e.a !== this) {
                throw e
            }
        }
    }

    suspend fun runWithDefaultPriority(block: ga.e_2) {
        // Suspends until LazyListState.b finishes running the block at default priority.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            (value as LazyListState).b(MutatePriority.Default, block, continuation)
        }
    }

    override fun getSource(): Int = (value as ContentInfo).source

    override fun c() {}

    /**
     * LoadType ordinals are REFRESH 0, PREPEND 1 and APPEND 2, so PREPEND reads holder.a, APPEND
     * reads holder.b, and REFRESH throws.
     */
    fun getHintsForLoadType(loadType: LoadType): ta.g0_2 {
        val holder = value as n4.g_2
        return when (loadType.ordinal) {
            1 -> (holder.a as H3.E_2).b
            2 -> (holder.b as H3.E_2).b
            else -> throw IllegalArgumentException("invalid load type for hints")
        }
    }

    override fun close() {
        (value as ContentProviderClient?)?.release()
    }

    override fun a(): ClipData = (value as ContentInfo).clip

    override fun q(): Int = (value as LazyListState).d.b()

    @Throws(IOException::class)
    override fun e(count: Long): Long {
        // A negative count skips nothing and reports 0.
        if (count < 0L) {
            return 0L
        }
        var remaining = count
        while (remaining > 0L) {
            val stream = value as InputStream
            val skipped = stream.skip(remaining)
            // When skip makes progress, the loop tries to skip again.
            if (skipped > 0L) {
                remaining -= skipped
                continue
            }
            // skip returned 0, which does not mean end of stream, so one byte is read to tell the
            // two apart; -1 stops the loop. For example, count 10 with skip returning 4 and then
            // 0, followed by a successful read, leaves remaining at 5 before the next pass.
            if (stream.read() == -1) {
                break
            }
            remaining -= 1L
        }
        // The result is the number of bytes actually consumed, which can be less than count at end
        // of stream.
        return count - remaining
    }

    override fun f(seq: Int, state: Player.Commands?) {}

    override fun accept(client: Any?, completion: Any?) {
        val fidoClient = client as zzp
        val source = completion as TaskCompletionSource<*>
        // The completion source is wrapped in an F6.b_2 callback and sent to the service together
        // with the request stored by the kind-18 constructor.
        val callback = F6.b_2(source)
        (fidoClient.service as zzs).zzc(callback, value as G6.u)
    }

    override fun g(seq: Int, info: W1_2?, state: Player.Commands?, firstFlag: Boolean, secondFlag: Boolean) {}

    override fun h(seq: Int, intent: PendingIntent?) {}

    override fun i(seq: Int, result: j2_2?, firstFlag: Boolean, secondFlag: Boolean, extra: Int) {}

    override fun k(seq: Int, params: D0_2?, parentId: String?) {
        val service: C3.I_2 = value as M0_2
        // When params carries extras, they are passed on; otherwise null is passed. In both paths
        // a null parentId throws before impl.c runs and before C3.t is posted to impl.d.D.
        if (params != null) {
            val extras = params.a
            if (extras != null) {
                if (parentId == null) {
                    throw IllegalArgumentException("parentId cannot be null in notifyChildrenChanged")
                }
                val impl = service.a
                impl.c(parentId, extras)
                impl.d.D.post(C3.t(impl, parentId, extras, 0))
                return
            }
        }
        if (parentId == null) {
            throw IllegalArgumentException("parentId cannot be null in notifyChildrenChanged")
        }
        val impl = service.a
        impl.c(parentId, null)
        impl.d.D.post(C3.t(impl, parentId, null, 0))
    }

    override fun n(index: Int, offset: Int) {
        (value as LazyListState).j(index, offset)
    }

    fun buildRequestList(event: n4.b_2, calculator: F0.x_2): K4.r_2 {
        val changes = event.b as List<*>
        val size = changes.size
        val outRequest2TmpRequestGroups = w.n_2(size)
        for (index in 0 until changes.size) {
            val change = changes[index] as F0.r_2
            val previous = value as w.n_2
            val previousData = previous.g(change.a) as F0.q_2?
            val priorTime: Long
            val priorPosition: Long
            val priorDown: Boolean
            // An id with no stored entry uses this change's own b and d as its prior values and
            // false as its flag.
            if (previousData == null) {
                priorTime = change.b
                priorPosition = change.d
                priorDown = false
            } else {
                // A stored entry supplies its time and flag as they are, but its position is
                // converted through the calculator's G before use.
                priorPosition = (calculator as M0.x_2).G(previousData.b)
                priorTime = previousData.a
                priorDown = previousData.c
            }
            val id = change.a
            outRequest2TmpRequestGroups.l(
                F0.p_2(
                    id,
                    change.b,
                    change.d,
                    change.e,
                    change.f,
                    priorTime,
                    priorPosition,
                    priorDown,
                    change.g,
                    change.i as ArrayList<*>,
                    change.j,
                    change.k_2
                ),
                id
            )
            val key = change.a
            // An entry built from the change's e, b and c replaces the stored one only while
            // change.e is true; otherwise the id is removed, so the next event for that id takes
            // the no-previous branch.
            if (change.e) {
                previous.l(F0.q_2(change.e, change.b, change.c), key)
            } else {
                previous.m(key)
            }
        }
        return K4.r_2(outRequest2TmpRequestGroups, event, 6)
    }

    override fun x(scope: ScrollScope, offset: Float, velocity: Float, callback: D.d_2, completion: D.g_2): Any? {
        val result = D.l_2.a(scope, offset, z.e_2.b(0.0f, velocity, 28), value as z.x_2, callback, completion)
        // Only a non-suspended result is cast to D.a_2; the suspension marker is passed through
        // unchanged.
        return if (result !== COROUTINE_SUSPENDED) result as D.a_2 else result
    }

    override fun y(seq: Int, result: v_2?) {}

    override fun m(): Int = (value as ContentInfo).flags

    override fun p(seq: Int, result: k2_2?) {}

    override fun J0(factory: B4.C_2): B4.v_2 {
        // The B4.b_2 built here gets the AssetManager stored in `value` and this wrapper, which s
        // uses to open a path.
        return B4.b_2(value as AssetManager, this, 0)
    }

    override fun s(manager: AssetManager, path: String): com.bumptech.glide.load.data.e_2 =
        com.bumptech.glide.load.data.j_2(manager, path, 1)

    override fun d(code: Int) {}

    override fun b(): Int = (value as LazyListState).h().m

    override fun l(): Int {
        // Returns field `a` of the item U9.k.e1 gives from the visible items list, or 0 when that
        // is null.
        val last = U9.k.e1((value as LazyListState).h().j) as LazyListItemInfo?
        return if (last != null) last.a else 0
    }

    override fun w(): Int = (value as LazyListState).d.a()

    override fun t(index: Int): Float {
        val layoutInfo = (value as LazyListState).h()
        // An empty visible list returns 0 here, which also keeps the average below from dividing
        // by zero.
        if (layoutInfo.j.isEmpty()) {
            return 0.0f
        }
        val visibleItems = layoutInfo.j
        val match = visibleItems.firstOrNull { (it as LazyListItemInfo).a == index } as LazyListItemInfo?
        return if (match == null) {
            var totalSize = 0
            for (k in 0 until visibleItems.size) {
                totalSize += (visibleItems[k] as LazyListItemInfo).q
            }
            // The estimate uses integer division: sizes 100, 100 and 100 with spacing `p` of 10
            // give 110 per item. With index 10, w() = 4 and q() = 30, the result is 6 * 110 - 30 =
            // 630.
            val averageItemSize = totalSize / visibleItems.size + layoutInfo.p
            ((index - w()) * averageItemSize).toFloat() - q()
        } else {
            // A visible match returns its own offset `p` and needs no estimate.
            match.p.toFloat()
        }
    }

    /**
     * Kotlin evaluates the left r() first, so the first byte becomes the high byte: 0x12 followed
     * by 0x34 gives 0x1234. End of stream on either read throws EndOfFileException.
     */
    @Throws(IOException::class)
    override fun j(): Int = r().toInt() shl 8 or r().toInt()

    override fun o(uri: Uri, projection: Array<String>?, selectionArgs: Array<String>?): Cursor? {
        // A null client, as left by the kind-12 constructor when no provider matched, gives a null
        // cursor without querying.
        val provider = value as ContentProviderClient? ?: return null
        return try {
            // The selection is always "query = ?", so selectionArgs must supply the value for that
            // one placeholder.
            provider.query(uri, projection, "query = ?", selectionArgs, null, null)
        } catch (e: RemoteException) {
            // A RemoteException is logged and turned into a null cursor rather than propagated.
            Log.w("FontsProvider", "Unable to query the content provider", e)
            null
        }
    }

    fun resetListener(listener: N8.r_2?) {
        // Installs the new listener, calls b() on every queued entry, then empties the queue and
        // clears field `b`.
        val holder = value as I6.j_2
        holder.a = listener
        val iterator = (holder.c as LinkedList<*>).iterator()
        while (iterator.hasNext()) {
            (iterator.next() as C6.f_2).b()
        }
        (holder.c as LinkedList<*>).clear()
        holder.b = null
    }

    fun putRating(key: String, rating: RatingCompat) {
        // Keys missing from C3.V_2.c are accepted, but a known key must have type 3 here. The same
        // pattern checks type 1 for strings and char sequences, 0 for longs and 2 for bitmaps.
        val keyType = C3.V_2.c.get(key) as Int?
        if (keyType != null && keyType != 3) {
            throw IllegalArgumentException(O3.c_2.j("The ", key, " key cannot be used to put a Rating"))
        }
        val framework: Any?
        if (rating.c == null) {
            val rated = rating.c()
            val style = rating.a
            if (rated) {
                val ratingValue = rating.b
                when (style) {
                    1 -> {
                        rating.c = Rating.newHeartRating(style == 1 && ratingValue == 1.0f)
                        framework = rating.c
                    }
                    2 -> {
                        rating.c = Rating.newThumbRating(style == 2 && ratingValue == 1.0f)
                        framework = rating.c
                    }
                    3, 4, 5 -> {
                        rating.c = Rating.newStarRating(style, rating.b())
                        framework = rating.c
                    }
                    6 -> {
                        rating.c = Rating.newPercentageRating(if (style != 6 || !rating.c()) -1.0f else ratingValue)
                        framework = rating.c
                    }
                    else -> framework = null
                }
            } else {
                rating.c = Rating.newUnratedRating(style)
                framework = rating.c
            }
        } else {
            framework = rating.c
        }
        (value as Bundle).putParcelable(key, framework as Parcelable?)
    }

    fun putString(key: String, text: String?) {
        val keyType = C3.V_2.c.get(key) as Int?
        if (keyType != null && keyType != 1) {
            throw IllegalArgumentException(O3.c_2.j("The ", key, " key cannot be used to put a String"))
        }
        (value as Bundle).putCharSequence(key, text)
    }

    fun putCharSequence(charSequence: CharSequence?, key: String) {
        val keyType = C3.V_2.c.get(key) as Int?
        if (keyType != null && keyType != 1) {
            throw IllegalArgumentException(O3.c_2.j("The ", key, " key cannot be used to put a CharSequence"))
        }
        (value as Bundle).putCharSequence(key, charSequence)
    }

    fun putLong(number: Long, key: String) {
        val keyType = C3.V_2.c.get(key) as Int?
        if (keyType != null && keyType != 0) {
            throw IllegalArgumentException(O3.c_2.j("The ", key, " key cannot be used to put a long"))
        }
        (value as Bundle).putLong(key, number)
    }

    fun resolveTypeVariable(typeVariable: TypeVariable<*>, context: D7.f_2): Type {
        val unique = D7.g_2(typeVariable)
        // A type already recorded for this variable is resolved through D7.j_2(context).b.
        val resolvedType = (value as z7.W_2).get(unique) as Type?

        return if (resolvedType == null) {
            val bounds = typeVariable.bounds
            // With no recorded type, a variable with no bounds is returned as it is. Otherwise its
            // bounds are resolved, and the original variable is returned when D7.E_2.a is set and
            // the bounds come back equal; in every other case D7.J_2.f builds a replacement from
            // the declaration, name and resolved bounds.
            if (bounds.isEmpty()) {
                typeVariable
            } else {
                val boundsCopy = D7.j_2(context).c(bounds)
                if (D7.E_2.a && Arrays.equals(bounds, boundsCopy)) typeVariable else D7.J_2.f(typeVariable.genericDeclaration, typeVariable.name, boundsCopy)
            }
        } else {
            D7.j_2(context).b(resolvedType)
        }
    }

    override fun apply_2(o: Any?): Any? {
        // The single argument is wrapped in a one-element array for the function held in H9.h_2.c,
        // and the result is checked by C9.d_2.a with the message before it is returned.
        val obj = ((value as H9.h_2).c as A9.c_2).apply_2(arrayOf<Any?>(o))
        C9.d_2.a(obj, "The zipper returned a null value")
        return obj
    }

    fun getImageFormatFlags(format: Format): Int {
        val mimeType = format.o
        // A MIME type that is null or rejected by s2.J_2.i gives n(0, 0, 0, 0). An accepted type
        // that is not listed, or listed but below its version gate, gives n(1, 0, 0, 0); for
        // example, "image/avif" with v2.w_2.a at 33 gets the 1 result.
        if (mimeType != null && s2.J_2.i(mimeType)) {
            val sdkVersion = v2.w_2.a
            when (mimeType) {
                "image/avif" -> if (sdkVersion >= 34) {
                    return A.y_2.n(4, 0, 0, 0)
                }
                "image/heic", "image/heif" -> if (sdkVersion >= 26) {
                    return A.y_2.n(4, 0, 0, 0)
                }
                "image/jpeg", "image/webp", "image/bmp", "image/png" -> return A.y_2.n(4, 0, 0, 0)
            }
            return A.y_2.n(1, 0, 0, 0)
        }
        return A.y_2.n(0, 0, 0, 0)
    }

    fun setUsage(usage: Int): TypedWrapper {
        // Usage 16 is replaced by 12 before reaching the builder, and every other value passes
        // unchanged.
        val mapped = if (usage == 16) 12 else usage
        (value as AudioAttributes.Builder).setUsage(mapped)
        return this
    }

    fun build(): C3.a_2 = C3.a_2((value as AudioAttributes.Builder).build())

    @Throws(IOException::class)
    override fun u(length: Int, data: ByteArray): Int {
        var bytesRead = 0
        var tmp = 0

        // Reads repeat until length bytes are in data or the stream ends. With length 8, reads of
        // 5 and then -1 return 5.
        while (bytesRead < length) {
            tmp = (value as InputStream).read(data, bytesRead, length - bytesRead)
            if (tmp == -1) {
                break
            }
            bytesRead += tmp
        }

        // EndOfFileException is thrown only when end of stream arrives before any byte is read. A
        // length of 0 never reads and returns 0.
        if (bytesRead == 0 && tmp == -1) {
            throw EndOfFileException()
        }
        return bytesRead
    }

    override fun v(): ContentInfo = value as ContentInfo

    @Throws(IOException::class)
    override fun r(): Short {
        val readInt = (value as InputStream).read()
        if (readInt == -1) {
            throw EndOfFileException()
        }
        // read() yields 0 to 255, so the Short is never negative.
        return readInt.toShort()
    }

    override fun toString(): String {
        return when (kind) {
            // Only kind 22 has a custom text; every other kind uses the default toString.
            22 -> "ContentInfoCompat{" + (value as ContentInfo) + "}"

            else -> super.toString()
        }
    }

    fun compilePattern(regex: String): Pattern {
        val cache = value as m_2
        // Only the lookup holds the lock on the cache, so compiling happens outside it and
        // concurrent misses for the same regex each compile their own Pattern before calling h.
        val cached = synchronized(cache) {
            (cache.c as C8.a_2).get(regex)
        } as Pattern?
        if (cached != null) {
            return cached
        }
        val pattern = Pattern.compile(regex)
        (value as m_2).h(regex, pattern)
        return pattern
    }

    fun usage(usage: Int): TypedWrapper {
        return setUsage(usage)
    }

    fun putBitmap(key: String, bitmap: Bitmap?) {
        val keyType = C3.V_2.c.get(key) as Int?
        if (keyType != null && keyType != 2) {
            throw IllegalArgumentException(O3.c_2.j("The ", key, " key cannot be used to put a Bitmap"))
        }
        (value as Bundle).putParcelable(key, bitmap)
    }

    fun cancelRequests(cancellation: CancellationException) {
        val requests = value as b0.d_2
        val size = requests.c
        // The continuations are copied into an array before any is cancelled, so the cancel loop
        // does not read requests.a while cancellations run.
        val continuations = arrayOfNulls<qa.l_2>(size)
        for (i in 0 until size) {
            continuations[i] = (requests.a[i] as C.h_2).b
        }
        for (i in 0 until size) {
            continuations[i]!!.cancel(cancellation)
        }
        // Throws if requests.l() reports false after every continuation has been cancelled.
        if (!requests.l()) {
            throw IllegalStateException("uncancelled requests present")
        }
    }
}
