/*
 * Holds one int and two untyped slots, index, store and cache, whose meaning depends on which
 * constructor or setUp branch filled them. Each method casts the slots to the types its own role
 * expects, so a method used on an instance prepared for another role throws ClassCastException at
 * its first mismatched cast. The roles include an interval list that append2 extends and findEntry
 * searches, and a key-to-position snapshot built over a range of that list. Others are a
 * frame-timestamp search over an InputReader, listener fan-out, pointer event forwarding, an
 * entry-array map builder, a tag-to-callback registry and a mutex-guarded history buffer. The
 * companion object inflates a shader-or-color-state-list color from XML.
 */
package app.dispatch

import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.LinearGradient
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.os.Bundle
import android.os.Looper
import android.util.AttributeSet
import android.util.SparseArray
import android.util.Xml
import collection.ObjectIntHashMap
import collection.ObjectIntMaps
import collection.SmallArrayMap
import com.google.android.gms.common.api.internal.LifecycleCallback
import com.google.android.gms.internal.common.zzh
import com.google.common.util.concurrent.FutureCallback
import core.Interval
import core.IntervalContent
import core.ItemContent
import core.KeyIndexMap
import core.SampleHolder
import events.ListenerHandler
import events.PeriodId
import extractor.FrameHeaders
import extractor.InputReader
import extractor.SearchResult
import extractor.StreamInfo
import extractor.TimestampFinder
import graphics.GradientStops
import history.EntryBuffer
import history.HistoryEntry
import immutable.ArrayFrozenMap
import immutable.Capacities
import immutable.Checks
import immutable.DuplicateKey
import com.google.common.collect.ImmutableMap
import androidx.compose.ui.layout.LayoutCoordinates
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import pointer.FilterTask
import pointer.InteropFilter
import pointer.MotionEvents
import androidx.compose.ui.input.pointer.PointerInputChange
import pointer.TouchEvent
import ranges.IndexRange
import res.ColorStateLists
import res.TypedArrays
import styles.Attrs
import sync.Locks
import kotlinx.coroutines.sync.Mutex
import tasks.CallbackTask
import ui.MotionTask
import util.ListenerAction
import androidx.media3.common.util.ParsableByteArray
import util.TaskUtils
import androidx.compose.runtime.collection.MutableVector
import java.io.IOException
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Implements three unrelated interfaces; each override reads the slots in the layout its own role
 * sets up.
 */
class GradientColor : FutureCallback<Any?>, KeyIndexMap, TimestampFinder {
    /**
     * Integer slot used as an item or entry count, the first covered position of a key snapshot,
     * the expected frame marker, a pointer mode, a lookup cursor, a created flag or the latest
     * history index, depending on the role.
     */
    @JvmField
    var index: Int = 0

    /**
     * Primary slot: the interval vector, key map, stream info, period id, layout coordinates,
     * sparse array, entry array, callback map, history buffer or shader.
     */
    @JvmField
    var store: Any? = null

    /**
     * Secondary slot: the key array, listener list, sample holder, interop filter, last found
     * interval, session stub, mutex, color state list, duplicate key or saved bundle.
     */
    @JvmField
    var cache: Any? = null

    constructor()

    /**
     * Selects the role through setUp by the code i.
     */
    constructor(i: Int, z: Boolean) {
        setUp(i, z)
    }

    /**
     * Builds a key snapshot for positions range.first through range.last, with last clamped to the
     * item count held in intervals.index. For example, range 5..20 over 12 items gives last 11,
     * six keys and index 5, and position 7 lands in array slot 2.
     */
    constructor(range: IndexRange, content: IntervalContent) {
        val intervals = content.getIntervals()
        val first = range.first
        check(first >= 0) { "negative nearestRange.first" }
        val last = Math.min(range.last, intervals.index - 1)
        // An empty clamped range leaves an empty map and array, so getElement returns null and
        // indexOf returns -1 for everything.
        if (last < first) {
            store = ObjectIntMaps.EMPTY
            cache = arrayOfNulls<Any>(0)
            index = 0
        } else {
            val count = last - first + 1
            val keys = arrayOfNulls<Any>(count)
            cache = keys
            // Storing first lets position p map to array slot p - first in both collect and
            // getElement.
            index = first
            val map = ObjectIntHashMap<Any?>(count)
            // Records the key of every position of an interval that lies within first..last.
            val collect = { interval: Interval ->
                val from = Math.max(first, interval.startIndex)
                val to = Math.min(last, interval.startIndex + interval.size - 1)
                for (position in from..to) {
                    // Converts the global position to an offset inside the interval before asking
                    // its content for the key.
                    val key = interval.value.getKey(position - interval.startIndex)
                    map.put(key, position)
                    keys[position - index] = key
                }
            }
            // Both ends must be valid item positions; an out-of-range end throws
            // IndexOutOfBoundsException before any key is read.
            intervals.checkIndex(first)
            intervals.checkIndex(last)
            require(last >= first) { "toIndex ($last) should be not smaller than fromIndex ($first)" }
            val vector = intervals.store as MutableVector<Interval>
            // Starts at the interval containing first and walks forward, accumulating sizes into
            // start. With sizes 4, 4, 4 and range 5..11, the walk starts at the interval beginning
            // at 4, collects 5..7, then 8..11, and stops when start reaches 12.
            var position = IntervalContent.findIntervalIndex(first, vector)
            var start = (vector.content[position] as Interval).startIndex
            while (start <= last) {
                val interval = vector.content[position] as Interval
                collect(interval)
                start += interval.size
                position++
            }
            store = map
        }
    }

    /**
     * Returns the element at the given [i] or `null` if it is out of bounds.
     */
    override fun getElement(i: Int): Any? {
        // Shifts by the first covered position; with index 5 and six keys, i of 10 reads slot 5,
        // while 11 or 4 return null.
        val index = i - this.index
        if (index >= 0) {
            val c = cache as Array<*>
            if (index <= c.size - 1) return c[index]
        }
        return null
    }

    constructor(i: Int) {
        allocate(i)
    }

    /**
     * Listener role: only cache is read by notifyListeners; the period id and index are just kept.
     */
    constructor(c: CopyOnWriteArrayList<ListenerHandler>, i: Int, b: PeriodId) {
        store = b
        index = i
        cache = c
    }

    /**
     * Appends an interval of [i] items holding [value].
     */
    fun append2(
        i: Int,
        value: ItemContent,
    ) {
        // A negative size throws IllegalArgumentException, and size zero adds no interval.
        require(i >= 0) { "size should be >=0, but was $i" }
        if (i == 0) return
        // Each interval starts at the running total, so appending 3 then 5 items gives intervals
        // at 0 and 3 and a total of 8, which checkIndex then treats as the size.
        val interval = Interval(index, i, value)
        index += i
        (store as MutableVector<Interval>).add(interval)
    }

    /**
     * Returns the position for the given [element] or -1 if it is not mapped.
     */
    override fun indexOf(element: Any?): Int {
        val map = store as ObjectIntHashMap<Any?>
        // A negative slot means the key is absent, which maps to -1.
        val slot = map.findKeyIndex(element)
        return if (slot >= 0) map.values[slot] else -1
    }

    /**
     * Peeks two consecutive frames and reports where [targetTimestamp] lies relative to them.
     */
    override fun findTimestamp(input: InputReader, targetTimestamp: Long): SearchResult {
        // Remembered so that a target before the first frame can point the caller back to where
        // the search began.
        val startPosition = input.position
        val firstTimestamp = findNextTimestamp(input)
        val firstPeekPosition = input.getPeekPosition()
        // Moves the peek at least 6 bytes, or the stream's minimum frame size if larger, past the
        // first frame's start so the second search looks for the following header.
        input.advancePeek(Math.max(6, (store as StreamInfo).minFrameSize), false)
        val secondTimestamp = findNextTimestamp(input)
        val secondPeekPosition = input.getPeekPosition()
        // The target lies between the two frames: result code 0 with the first frame's peek
        // position.
        if (firstTimestamp <= targetTimestamp && secondTimestamp > targetTimestamp) {
            return SearchResult(0, -9223372036854775807L, firstPeekPosition)
        }
        // The target is at or beyond the second frame: code -2 with the second timestamp and its
        // peek position.
        if (secondTimestamp <= targetTimestamp) {
            return SearchResult(-2, secondTimestamp, secondPeekPosition)
        }
        // Otherwise the target precedes the first frame: code -1 with the first timestamp and the
        // original position.
        return SearchResult(-1, firstTimestamp, startPosition)
    }

    /**
     * Throws [IndexOutOfBoundsException] if given [index] is less than zero or greater or equal to the size.
     */
    fun checkIndex(index: Int) {
        // Valid positions are 0 until the total item count held in index.
        if (index < 0 || index >= this.index)
            throw IndexOutOfBoundsException("Index $index, size ${this.index}")
    }

    fun notifyListeners(action: ListenerAction) {
        // The copy-on-write iterator walks a snapshot, so listeners added or removed during
        // dispatch do not disturb this pass.
        val it = (cache as CopyOnWriteArrayList<ListenerHandler>).iterator()
        while (it.hasNext()) {
            val entry = it.next()
            val listener = entry.listener
            val runnable = DispatchTask(action, listener, 19)
            // Each listener runs through its own entry's handler via postOrRun.
            TaskUtils.postOrRun(entry.handler, runnable)
        }
    }

    fun layoutChildren(event: TouchEvent) {
        val c = event.changes
        val size = c.size
        var i = 0
        // Finds the first consumed change; i equals size only when no change was consumed.
        while (i < size) {
            if ((c[i] as PointerInputChange).isConsumed()) {
                break
            }
            i++
        }
        if (i >= size) {
            val layoutCoordinates = store as LayoutCoordinates?
                ?: throw IllegalStateException("layoutCoordinates not set")
            // localToRoot(0L) gives the root position of this node's origin, used as the offset
            // when dispatching the event.
            val offset = layoutCoordinates.localToRoot(0L)
            val action = MotionTask(this, cache as InteropFilter, 11)
            MotionEvents.dispatch(event, offset, action, false)

            // In mode 2 every change is consumed after dispatch, and the outer motion state
            // suppresses movement unless the filter disallows interception.
            if (index == 2) {
                val size2 = c.size
                var i2 = 0
                while (i2 < size2) {
                    (c[i2] as PointerInputChange).consume()
                    i2++
                }
                val outerScope = event.motionState
                if (outerScope != null) {
                    outerScope.suppressMovement = !(cache as InteropFilter).disallowIntercept
                }
            }
        } else {
            // When a change was already consumed, mode 2 still dispatches through a FilterTask
            // with true as the last argument, and the mode then becomes 3 either way.
            if (index == 2) {
                val layoutCoordinates = store as LayoutCoordinates?
                    ?: throw IllegalStateException("layoutCoordinates not set")
                MotionEvents.dispatch(event, layoutCoordinates.localToRoot(0L), FilterTask(cache as InteropFilter, 0), true)
            }
            this.index = 3
        }
    }

    override fun onSeekFinished() {}

    /**
     * Scans forward to the next valid frame header and returns its sample number,
     * or the total sample count when the end of the input is reached.
     */
    fun findNextTimestamp(input: InputReader): Long {
        // Scanning stops once fewer than 6 bytes remain before the end of input.
        val length = input.length
        val holder = cache as SampleHolder
        val info = store as StreamInfo
        while (input.getPeekPosition() < length - 6L) {
            val frameStart = input.getPeekPosition()
            val header = ByteArray(2)
            input.peekFully(header, 0, 2, false)
            // Joins the two peeked bytes big-endian into a 16-bit marker; bytes 0x12 and 0x34 give
            // 0x1234, which must equal index.
            val marker = (header[0].toInt() and 0xff) shl 8 or (header[1].toInt() and 0xff)
            val expected = index
            val found: Boolean
            if (marker == expected) {
                val scratch = ParsableByteArray(16)
                System.arraycopy(header, 0, scratch.data, 0, 2)
                val data = scratch.data
                var read = 0
                // Peeks up to 14 bytes after the marker, stopping early when peek reports end of
                // input with -1.
                while (read < 14) {
                    val count = input.peek(data, 2 + read, 14 - read)
                    if (count == -1) {
                        break
                    }
                    read += count
                }
                scratch.setLimit(read)
                // Resets the peek to the frame start before checking, so each candidate is checked
                // from its own start and a miss advances by only one byte.
                input.peekBufferPosition = 0
                input.advancePeek((frameStart - input.position).toInt(), false)
                found = FrameHeaders.checkAndRead(scratch, info, expected, holder)
            } else {
                input.peekBufferPosition = 0
                input.advancePeek((frameStart - input.position).toInt(), false)
                found = false
            }
            if (found) {
                break
            }
            // No frame here: slide one byte and try again.
            input.advancePeek(1, false)
        }
        // End reached without an accepted frame: move the peek to the end and report the stream's
        // total sample count.
        if (input.getPeekPosition() >= length - 6L) {
            input.advancePeek((length - input.getPeekPosition()).toInt(), false)
            return info.totalSamples
        }
        // The sample number is read from the holder passed to checkAndRead for the accepted frame.
        return holder.sampleNumber
    }

    /**
     * Returns the value whose key range covers [i], moving the cached position
     * from where the previous lookup left it.
     */
    fun findValue(i: Int): Any? {
        // The sparse array is ordered by key, and the cursor walks down, then up, from where the
        // previous call left it. With keys 0, 10, 20, cursor 2 and i 12, it steps down to 1 and
        // stays, returning the value at key 10.
        val max = store as SparseArray<*>
        // -1 is the unset cursor, reset to the first entry before walking.
        if (index == -1) {
            index = 0
        }
        while (index > 0 && i < max.keyAt(index)) {
            index -= 1
        }
        while (index < max.size() - 1 && i >= max.keyAt(index + 1)) {
            index += 1
        }
        return max.valueAt(index)
    }

    /**
     * Returns the interval containing the item at [i] and keeps it for the next lookup.
     */
    fun findEntry(i: Int): Interval {
        // Positions outside the total item count throw before any lookup.
        checkIndex(i)

        // A null cache gives start -1 and end -1, so the fast path is skipped.
        var localStreamRange = cache as Interval?
        val entryStart = localStreamRange?.startIndex ?: -1
        val entryEnd = entryStart + (localStreamRange?.size ?: 0)
        if (i < entryEnd && entryStart <= i) {
            return localStreamRange!!
        }

        val vector = store as MutableVector<Interval>
        // Looks up the containing interval and caches it, so repeated lookups inside the same
        // interval skip the search.
        localStreamRange = vector.content[IntervalContent.findIntervalIndex(i, vector)] as Interval
        cache = localStreamRange
        return localStreamRange
    }

    /**
     * Flag value for the current mode: 2048 for mode 2, 512 for mode 3, otherwise 0.
     */
    fun getFlags(): Int = when (index) {
        3 -> 512
        2 -> 2048
        else -> 0
    }

    override fun onFailure(t: Throwable) {}

    override fun onSuccess(any: Any?) {
        // The future's result is treated as a nullable list and handed with the index and request
        // to a continuation posted or run on the session's handler.
        val list = any as List<*>?
        val impl = (cache as SessionStub).impl
        val handler = impl.handler
        val i = index
        val request = store as MediaBrowserRequest
        val continuation = LoadAllContinuation(this, i, list, request, 1)
        TaskUtils.postOrRun(handler, DispatchTask(impl, request, continuation))
    }

    /**
     * Labels the buffered snapshot so its last entry carries index, the index of the latest
     * addChunk; with index 9 and three entries, the labels are 7, 8 and 9.
     */
    suspend fun collectChunks(): List<IndexedValue<HistoryEntry>> {
        val sessions = cache as Mutex
        sessions.lock(null)
        try {
            val flow = store as EntryBuffer
            val snapshot = flow.snapshot()
            val startIndex = index - snapshot.size + 1
            return snapshot.mapIndexed { i, session -> IndexedValue(startIndex + i, session as HistoryEntry) }
        } finally {
            sessions.unlock(null)
        }
    }

    /**
     * Color role: store holds the shader, cache the color state list, index the plain color.
     */
    constructor(shader: Shader?, colors: ColorStateList?, color: Int) : this() {
        store = shader
        index = color
        cache = colors
    }

    /**
     * True when no shader is set and the color state list changes with the view state.
     */
    val isStateful: Boolean
        get() {
            return store == null && (cache as ColorStateList?)?.isStateful == true
        }

    /**
     * Each entry takes two consecutive slots, key then value, so entry n sits at 2n and 2n+1. With
     * index 3 and six slots, required is 8 and the array grows before writing.
     */
    fun put(key: Any?, value: Any?): GradientColor {
        val required = (index + 1) * 2
        val entries = store as Array<Any?>
        if (required > entries.size) {
            store = Arrays.copyOf(entries, Capacities.expanded(entries.size, required))
        }
        // Validates the pair before writing; if it throws, the count stays unchanged.
        Checks.checkEntryNotNull(key, value)
        val buffer = store as Array<Any?>
        buffer[index * 2] = key
        buffer[index * 2 + 1] = value
        index++
        return this
    }

    fun putEntry(entry: Map.Entry<*, *>) {
        put(entry.key, entry.value)
    }

    /**
     * For collections the array grows once for the whole batch; other iterables grow entry by
     * entry inside put.
     */
    fun putAll(iterable: Iterable<Map.Entry<*, *>>): GradientColor {
        if (iterable is Collection<*>) {
            val required = (iterable.size + index) * 2
            val entries = store as Array<Any?>
            if (required > entries.size) {
                store = Arrays.copyOf(entries, Capacities.expanded(entries.size, required))
            }
        }
        iterable.forEach(::putEntry)
        return this
    }

    fun putAllMap(map: ArrayFrozenMap<*, *>): GradientColor {
        return putAll(map.entries)
    }

    suspend fun addChunk(entry: IndexedValue<*>) {
        val lock = cache as Mutex
        lock.lock(null)
        try {
            index = entry.index
            (store as EntryBuffer).add(entry.value as HistoryEntry)
        } finally {
            lock.unlock(null)
        }
    }

    /**
     * create receives this builder along with the entry count and array, and the strict check runs
     * both before and after it, so a DuplicateKey in cache at either point throws.
     */
    fun build(strict: Boolean): ArrayFrozenMap<Any?, Any?> {
        if (strict) {
            val duplicate = cache as DuplicateKey?
            if (duplicate != null) {
                throw duplicate.exception()
            }
        }
        val result: ArrayFrozenMap<Any?, Any?> = ArrayFrozenMap.create(index, store as Array<Any?>, this)
        if (strict) {
            val duplicate = cache as DuplicateKey?
            if (duplicate != null) {
                throw duplicate.exception()
            }
        }
        return result
    }

    fun buildStrict(): ImmutableMap<Any?, Any?> {
        return build(true)
    }

    /**
     * Registers [callback] under the tag [s].
     * @throws IllegalArgumentException if a callback with this tag was already added.
     */
    fun addCallback(s: String, callback: LifecycleCallback) {
        // Tags must be unique; reusing one throws IllegalArgumentException before the map changes.
        val lifecycleCallbacks = store as MutableMap<String, LifecycleCallback>
        require(!lifecycleCallbacks.containsKey(s)) {
            "LifecycleCallback with tag $s already added to this fragment."
        }
        lifecycleCallbacks[s] = callback
        // Once onCreate2 has run, a task for the new callback and its tag is posted to the main
        // looper's handler.
        if (index > 0) {
            val mainLooper = zzh(Looper.getMainLooper())
            mainLooper.post(CallbackTask(13, this, callback, s))
        }
    }

    /**
     * Passes each callback its part of [bundle] and marks the holder as created.
     * @param bundle the bundle passed into `onCreate`
     */
    fun onCreate2(bundle: Bundle?) {
        // Set before the loop so callbacks added afterwards take the posted path in addCallback;
        // the bundle is kept in cache.
        index = 1
        cache = bundle
        for (entry in (store as Map<String, LifecycleCallback>).entries) {
            // Each callback gets the sub-bundle saved under its own tag, or null when no bundle
            // was given.
            entry.value.onCreate(if (bundle != null) bundle.getBundle(entry.key) else null)
        }
    }

    /**
     * Stores the state of each callback in [bundle] under its tag.
     * @param bundle bundle passed into `onSaveInstanceState`
     */
    fun onSaveInstanceState2(bundle: Bundle?) {
        // A null bundle saves nothing.
        if (bundle != null) {
            for (entry in (store as Map<String, LifecycleCallback>).entries) {
                // A fresh bundle per callback, stored under its tag, is what onCreate2 later
                // splits back out.
                val b = Bundle()
                entry.value.onSaveInstanceState(b)
                bundle.putBundle(entry.key, b)
            }
        }
    }

    private fun setUp(i: Int, z: Boolean) {
        // 3 makes an empty interval list with room for 16, 7 shares one 5-slot array, 11 makes a
        // synchronized callback map, 17 an entry array for 4 pairs; any other code makes a history
        // buffer with its lock and cursor -1.
        when (i) {
            3 -> store = MutableVector(arrayOfNulls<Interval>(16))
            7 -> {
                val array = arrayOfNulls<Any>(5)
                store = array
                // The same array object fills both slots.
                cache = array
            }
            11 -> {
                store = Collections.synchronizedMap(SmallArrayMap<String, LifecycleCallback>(0))
                index = 0
            }
            17 -> allocate(4)
            else -> {
                store = EntryBuffer()
                cache = Locks.newLock()
                index = -1
            }
        }
    }

    private fun allocate(i: Int) {
        // Two slots per entry, so allocate(4) reserves 8 slots and starts the count at 0.
        store = arrayOfNulls<Any>(i * 2)
        index = 0
    }

    companion object {
        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun fromXml(
            i: Int,
            theme: Resources.Theme?,
            resources: Resources,
        ): GradientColor {
            // Skips to the first start tag; a document without one throws XmlPullParserException.
            val parser = resources.getXml(i)
            val attrs = Xml.asAttributeSet(parser)
            var type: Int
            do {
                type = parser.next()
            } while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT)
            if (type != XmlPullParser.START_TAG) {
                throw XmlPullParserException("No start tag found")
            }

            val name = parser.name
            // A gradient tag yields a shader with color 0; a selector yields a color state list
            // whose default color goes into index; any other root tag throws.
            return if (name == "gradient") {
                val gradient = fromXmlInner(resources, parser, attrs, theme)
                GradientColor(gradient, null, 0)
            } else if (name == "selector") {
                val colorStateList = ColorStateLists.inflate(resources, parser, attrs, theme)
                GradientColor(null, colorStateList, colorStateList.getDefaultColor())
            } else {
                throw XmlPullParserException(
                    "${parser.positionDescription}: unsupported complex color tag $name",
                )
            }
        }

        @Throws(IOException::class, XmlPullParserException::class)
        private fun fromXmlInner(r: Resources, parser: XmlPullParser, attrs: AttributeSet, t: Resources.Theme?): Shader {
            // Only a gradient tag is accepted here; the shader is built from its attributes and
            // item children.
            val name = parser.name
            if (name != "gradient") {
                throw XmlPullParserException("${parser.positionDescription}: invalid gradient color tag $name")
            }

            fun getNamedFloat(
                parser: XmlPullParser,
                attr: String,
                typedArray: TypedArray,
                index: Int,
                default: Float,
            ): Float {
                // Returns the default when the parser lacks the attribute, otherwise reads the
                // typed array at the given index.
                val value = if (!TypedArrays.hasAttribute(parser, attr)) {
                    default
                } else {
                    typedArray.getFloat(index, default)
                }
                return value
            }

            fun getNamedInt(
                parser: XmlPullParser,
                attr: String,
                typedArray: TypedArray,
                index: Int,
                default: Int,
            ): Int {
                val value = if (!TypedArrays.hasAttribute(parser, attr)) {
                    default
                } else {
                    typedArray.getInt(index, default)
                }
                return value
            }

            // Each attribute is read only when present on the tag, so missing colors and
            // coordinates fall back to 0.
            val a = TypedArrays.obtainAttributes(r, t, attrs, Attrs.GRADIENT)
            val startX = getNamedFloat(parser, "startX", a, 8, 0f)
            val startY = getNamedFloat(parser, "startY", a, 9, 0f)
            val endX = getNamedFloat(parser, "endX", a, 10, 0f)
            val endY = getNamedFloat(parser, "endY", a, 11, 0f)
            val centerX = getNamedFloat(parser, "centerX", a, 3, 0f)
            val centerY = getNamedFloat(parser, "centerY", a, 4, 0f)
            val type = getNamedInt(parser, "type", a, 2, 0)
            val startColor = if (TypedArrays.hasAttribute(parser, "startColor")) {
                a.getColor(0, 0)
            } else {
                0
            }
            val centerColor = if (TypedArrays.hasAttribute(parser, "centerColor")) {
                a.getColor(7, 0)
            } else {
                0
            }
            val useCenterColor = TypedArrays.hasAttribute(parser, "centerColor")
            val endColor = if (TypedArrays.hasAttribute(parser, "endColor")) {
                a.getColor(1, 0)
            } else {
                0
            }
            val tileMode = getNamedInt(parser, "tileMode", a, 6, 0)
            val gradientRadius = getNamedFloat(parser, "gradientRadius", a, 5, 0f)
            // All attribute values are copied out first, so the array can be recycled before the
            // children are read.
            a.recycle()

            // Items must sit exactly one level below the gradient tag.
            val innerDepth = parser.depth + 1
            val offsets = ArrayList<Float>(20)
            val colors = ArrayList<Int>(20)
            while (true) {
                val next = parser.next()
                val depth = parser.depth
                // Stops at the end of the document or at the closing tag of the gradient itself.
                if (next == XmlPullParser.END_DOCUMENT || (depth < innerDepth && next == XmlPullParser.END_TAG)) {
                    break
                }
                // Skips text, closing tags, deeper descendants and any child not named item.
                if (next != XmlPullParser.START_TAG || depth > innerDepth || parser.name != "item") continue

                val array = TypedArrays.obtainAttributes(r, t, attrs, Attrs.GRADIENT_ITEM)
                val hasColor = array.hasValue(0)
                val hasOffset = array.hasValue(1)

                // An item missing either color or offset throws instead of being skipped.
                if (hasColor && hasOffset) {
                    val color = array.getColor(0, 0)
                    val offset = array.getFloat(1, 0f)
                    array.recycle()
                    colors.add(color)
                    offsets.add(offset)
                } else {
                    throw XmlPullParserException(
                        "${parser.positionDescription}: <item> tag requires a 'color' attribute and a 'offset' attribute!",
                    )
                }
            }
            // Item stops take precedence; with none, stops come from the start and end colors,
            // with the center color added only if that attribute was present.
            var colorStops = colors.takeIf { it.isNotEmpty() }?.let { GradientStops(colors, offsets) }
            if (colorStops == null) {
                colorStops = if (useCenterColor) {
                    GradientStops(startColor, centerColor, endColor)
                } else {
                    GradientStops(startColor, endColor)
                }
            }

            // Type 1 is radial and type 2 sweep; any other value is linear. Tile mode 1 repeats, 2
            // mirrors, anything else clamps, and sweep ignores it.
            val shader = when (type) {
                1 -> {
                    // A radial gradient with a missing, zero or negative radius throws.
                    if (gradientRadius <= 0) {
                        throw XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type")
                    }
                    val mode = when (tileMode) {
                        1 -> Shader.TileMode.REPEAT
                        2 -> Shader.TileMode.MIRROR
                        else -> Shader.TileMode.CLAMP
                    }
                    RadialGradient(centerX, centerY, gradientRadius, colorStops.colors, colorStops.offsets, mode)
                }
                2 -> {
                    SweepGradient(centerX, centerY, colorStops.colors, colorStops.offsets)
                }
                else -> {
                    val mode = when (tileMode) {
                        1 -> Shader.TileMode.REPEAT
                        2 -> Shader.TileMode.MIRROR
                        else -> Shader.TileMode.CLAMP
                    }
                    LinearGradient(startX, startY, endX, endY, colorStops.colors, colorStops.offsets, mode)
                }
            }

            return shader
        }
    }
}
