package app.dispatch2

/* Library internals (imports of the library parts below), out of the build:
import playback.IndexedHandlerCallback
import playback.MessageTarget

import mediacompat.AudioAttributesWrapper
import mediacompat.ControllerImpl
import mediacompat.ControllerImplApi29
import mediacompat.PlaybackInfoCompat
import mediacompat.PlaybackStateData
import mediacompat.QueueItemDescription
import mediacompat.SessionToken
import mediacompat.TransportControlsApi24
import mediacompat.TransportControlsApi29
import mediacompat.TransportControlsCompat

import layout.SlotIdSet
import layout.SlotReusePolicy

import tree.LayoutTreeNode
import tree.NodeTreeSet

import lambdas.IndexedLambda

import recycler.ItemHolder
import recycler.LayoutInfoRecord

import storage.Database
import storage.PooledQuery

import richtext.SelectionRange
import richtext.StyledText

import textinput.EditBuffer
import textinput.EditOperation
import textinput.EditorValue
import textinput.InputSession
*/

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
/* Library internals (imports of the library parts below), out of the build:
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.os.SystemClock
import android.support.v4.media.MediaDescriptionCompat
import android.text.TextUtils
import android.util.Log
import android.util.SparseIntArray
import android.view.WindowInsetsAnimation
import android.widget.EditText

import androidx.media3.common.ParserException
import androidx.work.impl.WorkDatabase

import com.bumptech.glide.d_2
import com.google.common.util.concurrent.q_2
import com.google.firebase.crashlytics.internal.metadata.QueueFile
import com.google.gson.JsonIOException
import com.google.gson.i_2
import com.google.gson.t
*/
import com.melredex.bvks.download.DownloadCancelReceiver
import com.melredex.bvks.ui.activities.MainActivity

/* Library internals (imports of the library parts below), out of the build:
import helpers.SharedUtils

import java.io.IOException
import java.io.InputStream
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.Arrays
import java.util.Collections
import java.util.Objects

import okhttp3.ResponseBody

import mediautil.ByteCursor
import mediautil.Checks
import mediautil.CssColors
*/
import mediautil.DeviceInfo
/* Library internals (imports of the library parts below), out of the build:
import mediautil.ResultConsumer

import collection.KeyedArrayMap
import collection.SparseLongMap
import collection.SparseMarkers

import emoji.EmojiInputWatcher
import emoji.SpanWatcherEditableFactory

import pool.LinkedEntry
import pool.Poolable

import binding.ArgBinder
import lazylayout.ContentTypeLookup
import parsing.SubtitleCollector
import charsets.DefaultCharsets
import jsonio.JsonStreamReader
import functions.BiFunctionRef
import scoped.ScopedTransform
import scoped.TransformScope
import subtitle.ParseOptions
import subtitle.ParsedSubtitle
import subtitle.TextTrackParser
import sqlite.SqlProgram
import sqlite.SqlQuery
import datasource.ContextSource
import datasource.Source
import datasource.SourceFactory
import convert.BodyConverter
import shared.VariantBox
import records.CueTable
import records.InsertAdapter
import common.SubtitleOutput
import sorting.OrderedNodeSet
import refs.GrowableArray
import sparse.EntryFactory
import webvtt.CueStyle
import webvtt.CueStyleParser
import webvtt.TimedCue
import webvtt.VttCueReader
import webvtt.VttHeader
import graphics.InsetValues
import immutable.FrozenCollection
import immutable.FrozenList
import drm.ManagedDrmSession
import drm.RequestTask
import loading.LoadIds
import animator.HolderInfo
*/
import compat.Api31Helper
import androidx.core.app.NotificationCompat
import notify.actions
import notify.alertOnce
import notify.contentIntent
import notify.indeterminate
import notify.limitLength
import notify.notification
import notify.progress
import notify.progressMax
import notify.setFlag
/* Library internals (imports of the library parts below), out of the build:
import app.util2.CollectionExtensions
*/

/**
 * Holds two values whose meaning depends on [tag]; each constructor picks the variant.
 */
class TaggedHolder {
    /* Library internals (the Compose, Retrofit, Room, Crashlytics, Media3 interfaces of the library parts below), out of the build:
class TaggedHolder : SlotReusePolicy, BodyConverter, SqlQuery, QueueFile.ElementReader, ScopedTransform,
    TextTrackParser, SourceFactory {
    */

    /**
     * Every method casts first and second to whatever the constructor for its tag stored. Calling
     * a method that belongs to another tag fails with a ClassCastException, or works on unrelated
     * data.
     */
    @JvmField
    var tag: Int = 0

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    constructor(first: Any?, second: Any?, tag: Int) {
        this.tag = tag
        this.first = first
        this.second = second
    }

    /* Library internals (Glide GroupedLinkedMap and insets Bounds toString, Media3 DefaultDataSource.Factory constructor), out of the build:
    override fun toString(): String {
        return when (tag) {
            23 -> {
                val builder = StringBuilder("GroupedLinkedMap( ")
                val head = first as LinkedEntry
                var entry = head.next
                var hadEntries = false
                while (entry != head) {
                    builder.append('{')
                    builder.append(entry.key)
                    builder.append(':')
                    val values = entry.values
                    builder.append(values?.size ?: 0)
                    builder.append("}, ")
                    entry = entry.next
                    hadEntries = true
                }
                if (hadEntries) {
                    // This strips the trailing ", " after the last entry. Two keys with 2 and 1
                    // values print as "GroupedLinkedMap( {a:2}, {b:1} )".
                    builder.delete(builder.length - 2, builder.length)
                }
                builder.append(" )").toString()
            }
            5 -> "Bounds{lower=" + (first as InsetValues) + " upper=" + (second as InsetValues) + "}"
            else -> super.toString()
        }
    }

    constructor(context: Context, factory: SourceFactory) {
        this.tag = 22
        this.first = context.applicationContext
        // first keeps the application context, not the context passed in.
        this.second = factory
    }
    */

    /* Library internals (Glide pools, RecyclerView ViewInfoStore, MediaControllerCompat, Compose text EditProcessor and lazy-item reuse policy, Room SimpleSQLiteQuery, Retrofit's Gson converter, Media3 WebVTT parser), out of the build:
    fun put(key: Poolable, value: Any?) {
        val entries = second as HashMap<Any?, Any?>
        var entry = entries[key] as LinkedEntry?
        if (entry == null) {
            entry = LinkedEntry(key)
            entry.next = entry
            entry.prev = entry
            val head = first as LinkedEntry
            entry.prev = head.prev
            entry.next = head
            head.prev = entry
            entry.prev.next = entry
            entries[key] = entry
        } else {
            // The map already holds an entry with an equal key, so the key passed in is not stored
            // and is offered back instead.
            key.offer()
        }
        if (entry.values == null) {
            entry.values = ArrayList()
        }
        // Values of one key are kept in insertion order. Both get and removeLast take the last one
        // added.
        entry.values.add(value)
    }

    fun clearDisappearedFlag(holder: ItemHolder) {
        val record = (first as KeyedArrayMap).get(holder) as LayoutInfoRecord? ?: return
        // Only bit 1 is cleared, leaving the pre and post bits. A holder with no record is
        // ignored.
        record.flags = record.flags and 1.inv()
    }

    fun removeLast(): Any? {
        val head = first as LinkedEntry
        var entry = head.prev
        while (true) {
            if (entry == head) {
                return null
            }
            val values = entry.values
            var size = values?.size ?: 0
            var removed: Any? = null
            if (size > 0) {
                size--
                removed = entry.values.removeAt(size)
            }
            if (removed != null) {
                return removed
            }
            // the entry is empty: unlink it and drop its key
            val prev = entry.prev
            prev.next = entry.next
            entry.next.prev = prev
            val entries = second as HashMap<*, *>
            val key = entry.key
            entries.remove(key)
            (key as Poolable).offer()
            // Unlinking leaves the removed entry's own prev pointer intact, so the walk continues
            // towards the head. Empty entries are unlinked and their keys offered back until a
            // value is found. Null is returned once only the head is left.
            entry = entry.prev
        }
    }

    fun removeQueueItem(description: QueueItemDescription) {
        val impl = first as ControllerImpl
        // Queue commands throw unless bit 4 of the controller's flags is set. The check happens
        // before any command is sent.
        if ((impl.controller.flags and 4L) == 0L) {
            throw UnsupportedOperationException("This session doesn't support queue management operations")
        }
        val bundle = Bundle()
        bundle.putParcelable(
            "android.support.v4.media.session.command.ARGUMENT_MEDIA_DESCRIPTION",
            q_2.t(description, MediaDescriptionCompat.CREATOR)
        )
        impl.controller.sendCommand("android.support.v4.media.session.command.REMOVE_QUEUE_ITEM", bundle, null)
    }

    fun removeHolder(holder: ItemHolder) {
        val changedHolders = second as SparseLongMap
        var i = changedHolders.size() - 1
        while (i >= 0) {
            if (holder !== changedHolders.valueAt(i)) {
                i--
                continue
            }
            val values = changedHolders.values
            val deleted = SparseMarkers.DELETED
            // The slot is marked deleted rather than removed, and garbage is set so the map can
            // compact later. Only the last matching index is marked.
            if (values[i] !== deleted) {
                values[i] = deleted
                changedHolders.garbage = true
            }
            break
        }
        val record = (first as KeyedArrayMap).remove(holder) as LayoutInfoRecord?
        if (record != null) {
            record.flags = 0
            record.preInfo = null
            record.postInfo = null
            // The fields are cleared before the record goes back to the pool, so pooled records
            // hold no info objects.
            LayoutInfoRecord.pool.release(record)
        }
    }

    fun resetState(value: EditorValue, session: InputSession?) {
        var newValue = value
        val bufferComposition = (second as EditBuffer).getComposition()
        val composition = newValue.composition
        val compositionChanged = composition != bufferComposition
        var textChanged = true
        val sameText = (first as EditorValue).text == newValue.text
        var selectionChanged = false
        val selection = newValue.selection
        // Different text replaces the whole buffer with the new selection. Equal text only moves
        // the selection in place. In the second case textChanged is cleared so the composition is
        // not reset below.
        if (!sameText) {
            second = EditBuffer(newValue.text, selection)
        } else if (!SelectionRange.equalsPacked((first as EditorValue).selection, selection)) {
            (second as EditBuffer).setSelection(SelectionRange.getMin(selection), SelectionRange.getMax(selection))
            selectionChanged = true
            textChanged = false
        } else {
            textChanged = false
        }
        if (composition == null) {
            val buffer = second as EditBuffer
            buffer.compositionStart = -1
            buffer.compositionEnd = -1
        } else {
            val range = composition.packedValue
            // A collapsed composition range is not applied, so the buffer keeps whatever
            // composition it already had.
            if (!SelectionRange.isCollapsed(range)) {
                (second as EditBuffer).setComposition(SelectionRange.getMin(range), SelectionRange.getMax(range))
            }
        }
        // This runs after the composition was applied above, so it can discard that composition
        // again. That happens when the text was replaced, or when only the composition changed
        // without a selection change. The stored value is then rebuilt through copyWith.
        if (textChanged || !selectionChanged && compositionChanged) {
            val buffer = second as EditBuffer
            buffer.compositionStart = -1
            buffer.compositionEnd = -1
            newValue = EditorValue.copyWith(newValue, null, 0L, 3)
        }
        val oldValue = first as EditorValue
        first = newValue
        if (session != null) {
            // The session is told about the change only after first holds the new value, so it
            // sees the old and new values in that order.
            session.updateState(oldValue, newValue)
        }
    }

    override fun bindTo(program: SqlProgram) {
        // bindArgs may be null when the holder was built from the query alone.
        ArgBinder.bind(program, second as Array<Any?>?)
    }

    override fun getSlotsToRetain(slotIds: SlotIdSet) {
        val countByType = second as LinkedHashMap<Any?, Int>
        // Counts are rebuilt on every call, so limits from an earlier slot set do not carry over.
        countByType.clear()
        val iterator = slotIds.ids.iterator()
        while (iterator.hasNext()) {
            val slot = iterator.next()
            val type = (first as ContentTypeLookup).getContentType(slot)
            var count = countByType[type] ?: 0
            // at most seven slots are kept per content type
            if (count == 7) {
                // The slot is removed from the set itself. With ten slots of one content type, the
                // first seven stay and the last three are removed.
                iterator.remove()
                continue
            }
            count++
            countByType[type] = count
        }
    }

    override fun parseToSubtitle(data: ByteArray, offset: Int, length: Int): ParsedSubtitle {
        return SubtitleCollector.collect(this, data, length)
    }

    @Throws(IOException::class)
    override fun convert(value: Any?): Any? {
        val body = value as ResponseBody
        var reader = body.reader
        if (reader == null) {
            val source = body.source()
            val type = body.contentType()
            var charset: Charset? = null
            if (type != null) {
                charset = type.charset(DefaultCharsets.utf8)
            }
            if (charset == null) {
                charset = DefaultCharsets.utf8
            }
            // The reader is stored on the body, so later reads of the same body reuse it. The
            // charset comes from the content type, with UTF-8 as the fallback.
            reader = ResponseBody.BomAwareReader(source, charset)
            body.reader = reader
        }
        // The value in first must be non-null even though it is not otherwise used here.
        Objects.requireNonNull(first as i_2?)
        val jsonReader = JsonStreamReader(reader)
        // Strict mode makes malformed JSON throw instead of being read leniently.
        jsonReader.lenient = false
        return try {
            val result = (second as t).b(jsonReader)
            // 10 marks the end of the document
            if (jsonReader.peek() != 10) {
                throw JsonIOException("JSON document was not fully consumed.")
            }
            result
        } finally {
            // The body is closed whether reading succeeds, fails, or is rejected for trailing
            // content.
            body.close()
        }
    }

    override fun parse(data: ByteArray, offset: Int, length: Int, options: ParseOptions, output: ResultConsumer) {
        val cursor = first as ByteCursor
        cursor.resetTo(offset + length, data)
        cursor.setPosition(offset)
        val styles = ArrayList<CueStyle>()
        try {
            VttHeader.validate(cursor)
        } catch (e: ParserException) {
            // A ParserException from header validation reaches callers as an
            // IllegalArgumentException.
            throw IllegalArgumentException(e)
        }
        // Header lines are skipped up to and including the first empty line. The input also ends
        // this loop.
        while (!TextUtils.isEmpty(cursor.readLine(StandardCharsets.UTF_8))) {
        }
        val cues = ArrayList<TimedCue>()
        while (true) {
            // 0: end of input, 1: comment, 2: style block, 3: cue
            val blockStart = cursor.position
            val line = cursor.readLine(StandardCharsets.UTF_8)
            // Only the first line is read to classify the block. The cursor is then rewound to
            // blockStart, so each branch below reads the block from its first line again.
            val blockType = if (line == null) {
                0
            } else if ("STYLE" == line) {
                2
            } else {
                if (line.startsWith("NOTE")) 1 else 3
            }
            // Rewinding is needed because the cue branch reads the first line again, either as the
            // timing line or as the cue id.
            cursor.setPosition(blockStart)
            if (blockType == 0) {
                break
            }
            if (blockType == 1) {
                while (!TextUtils.isEmpty(cursor.readLine(StandardCharsets.UTF_8))) {
                }
            } else if (blockType == 2) {
                // Style blocks are only accepted before the first cue has been parsed.
                if (!cues.isEmpty()) {
                    throw IllegalArgumentException("A style block was found after the first cue.")
                }
                // This consumes the "STYLE" line itself, so styleStart points at the first rule.
                cursor.readLine(StandardCharsets.UTF_8)
                val styleParser = second as CueStyleParser
                val buffer = styleParser.buffer
                buffer.setLength(0)
                val styleStart = cursor.position
                while (!TextUtils.isEmpty(cursor.readLine(StandardCharsets.UTF_8))) {
                }
                val input = styleParser.input
                // The style input is limited to the end of this block, at the blank line found
                // above.
                input.resetTo(cursor.position, cursor.data)
                input.setPosition(styleStart)
                val blockStyles = ArrayList<CueStyle>()
                while (true) {
                    CueStyleParser.skipBlanks(input)
                    // A rule must start with "::cue". After it, "{" gives the empty selector and
                    // "(" reads up to the first ')'. Any other token, or a missing ')', leaves the
                    // selector null.
                    var selector: String?
                    if (input.bytesLeft() >= 5 && "::cue" == input.readString(5, StandardCharsets.UTF_8)) {
                        val selectorStart = input.position
                        val token = CueStyleParser.readToken(input, buffer)
                        if (token != null) {
                            if ("{" == token) {
                                input.setPosition(selectorStart)
                                selector = ""
                            } else {
                                if ("(" == token) {
                                    var end = input.position
                                    val limit = input.limit
                                    var closed = false
                                    while (end < limit && !closed) {
                                        closed = input.data[end].toInt().toChar() == ')'
                                        end++
                                    }
                                    // The scan stops one byte past ')', so end - 1 - position is
                                    // the length of the text inside the parentheses. For
                                    // "::cue(c.a)" that text is "c.a". The trailing ')' is then
                                    // read as the next token below.
                                    selector = input.readString(end - 1 - input.position, StandardCharsets.UTF_8)
                                        .trim { it <= ' ' }
                                } else {
                                    selector = null
                                }
                                if (")" != CueStyleParser.readToken(input, buffer)) {
                                    selector = null
                                }
                            }
                        } else {
                            selector = null
                        }
                    } else {
                        selector = null
                    }
                    // An unreadable selector, or one not followed by "{", stops the whole loop.
                    // Any later rules in the same STYLE block are dropped, while styles already in
                    // blockStyles are kept.
                    if (selector == null || "{" != CueStyleParser.readToken(input, buffer)) {
                        break
                    }
                    val style = CueStyle()
                    style.targetId = ""
                    style.targetTag = ""
                    style.targetClasses = Collections.emptySet()
                    style.targetVoice = ""
                    style.fontFamily = null
                    style.hasFontColor = false
                    style.hasBackgroundColor = false
                    // -1 leaves a property unset. The declarations below only ever set these
                    // values to 1 or 2.
                    style.lineThrough = -1
                    style.underline = -1
                    style.bold = -1
                    style.italic = -1
                    style.fontSizeUnit = -1
                    style.rubyPosition = -1
                    style.combineUpright = false
                    // The empty selector leaves every target field empty.
                    if ("" != selector) {
                        val bracket = selector.indexOf('[')
                        if (bracket != -1) {
                            val matcher = CueStyleParser.VOICE_PATTERN.matcher(selector.substring(bracket))
                            if (matcher.matches()) {
                                val voice = matcher.group(1)
                                Objects.requireNonNull(voice)
                                style.targetVoice = voice
                            }
                            selector = selector.substring(0, bracket)
                        }
                        // The part before '[' is split on '.'. For example, "c#id.a.b" gives tag
                        // "c", id "id" and classes {a, b}.
                        val parts = selector.split("\\.".toRegex()).toTypedArray()
                        val head = parts[0]
                        val hash = head.indexOf('#')
                        if (hash != -1) {
                            style.targetTag = head.substring(0, hash)
                            style.targetId = head.substring(hash + 1)
                        } else {
                            style.targetTag = head
                        }
                        if (parts.size > 1) {
                            val count = parts.size
                            Checks.checkArgument(count <= parts.size)
                            val classes = Arrays.copyOfRange(parts, 1, count)
                            style.targetClasses = HashSet(Arrays.asList(*classes))
                        }
                    }
                    var token: String? = null
                    var blockEnded = false
                    while (!blockEnded) {
                        val tokenStart = input.position
                        token = CueStyleParser.readToken(input, buffer)
                        blockEnded = token == null || "}" == token
                        if (!blockEnded) {
                            input.setPosition(tokenStart)
                            CueStyleParser.skipBlanks(input)
                            val property = CueStyleParser.readIdentifier(input, buffer)
                            if ("" != property && ":" == CueStyleParser.readToken(input, buffer)) {
                                CueStyleParser.skipBlanks(input)
                                val valueBuilder = StringBuilder()
                                var valueEnded = false
                                while (!valueEnded) {
                                    val valueStart = input.position
                                    val part = CueStyleParser.readToken(input, buffer) ?: break
                                    if ("}" == part || ";" == part) {
                                        input.setPosition(valueStart)
                                        valueEnded = true
                                    } else {
                                        valueBuilder.append(part)
                                    }
                                }
                                // The value is null when the tokens ran out before ';' or '}'. In
                                // that case the declaration is ignored, even if some text was
                                // collected.
                                val value = if (!valueEnded) null else valueBuilder.toString()
                                if (value != null && "" != value) {
                                    val terminatorStart = input.position
                                    val terminator = CueStyleParser.readToken(input, buffer)
                                    // a declaration only counts when it ends with ';' or '}'
                                    if (";" == terminator || "}" == terminator) {
                                        // A closing '}' is pushed back so the outer loop reads it
                                        // and ends the rule. A ';' is consumed so the next
                                        // declaration starts after it.
                                        if ("}" == terminator) {
                                            input.setPosition(terminatorStart)
                                        }
                                        when (property) {
                                            "color" -> {
                                                style.fontColor = CssColors.parse(value, true)
                                                style.hasFontColor = true
                                            }
                                            "background-color" -> {
                                                style.backgroundColor = CssColors.parse(value, true)
                                                style.hasBackgroundColor = true
                                            }
                                            "text-decoration" -> {
                                                if ("underline" == value) {
                                                    style.underline = 1
                                                }
                                            }
                                            "font-family" -> {
                                                style.fontFamily = SharedUtils.normalizeToken(value)
                                            }
                                            "font-weight" -> {
                                                if ("bold" == value) {
                                                    style.bold = 1
                                                }
                                            }
                                            "font-style" -> {
                                                if ("italic" == value) {
                                                    style.italic = 1
                                                }
                                            }
                                            "font-size" -> {
                                                val matcher = CueStyleParser.FONT_SIZE_PATTERN
                                                    .matcher(SharedUtils.normalizeToken(value))
                                                if (matcher.matches()) {
                                                    val unit = matcher.group(2)
                                                    Objects.requireNonNull(unit)
                                                    // Group 1 holds the number and group 2 the unit. Any
                                                    // unit other than %, em or px throws
                                                    // IllegalStateException.
                                                    when (unit) {
                                                        "%" -> style.fontSizeUnit = 3
                                                        "em" -> style.fontSizeUnit = 2
                                                        "px" -> style.fontSizeUnit = 1
                                                        else -> throw IllegalStateException()
                                                    }
                                                    val size = matcher.group(1)
                                                    Objects.requireNonNull(size)
                                                    style.fontSize = java.lang.Float.parseFloat(size)
                                                } else {
                                                    Checks.warn("WebvttCssParser", "Invalid font-size: '$value'.")
                                                }
                                            }
                                            "ruby-position" -> {
                                                if ("over" == value) {
                                                    style.rubyPosition = 1
                                                } else if ("under" == value) {
                                                    style.rubyPosition = 2
                                                }
                                            }
                                            "text-combine-upright" -> {
                                                // Only "all", or a value starting with "digits",
                                                // turns this on. Any other value turns it off.
                                                style.combineUpright = "all" == value || value.startsWith("digits")
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // A style is kept only when its declarations end with "}". If the block runs
                    // out of tokens first, token is null and the style is discarded.
                    if ("}" == token) {
                        blockStyles.add(style)
                    }
                }
                styles.addAll(blockStyles)
            } else if (blockType == 3) {
                val headerPattern = VttCueReader.CUE_HEADER
                val charset = StandardCharsets.UTF_8
                val firstLine = cursor.readLine(charset)
                val cue: TimedCue?
                if (firstLine == null) {
                    cue = null
                } else {
                    val matcher = headerPattern.matcher(firstLine)
                    if (matcher.matches()) {
                        cue = VttCueReader.readCue(null, matcher, cursor, styles)
                    } else {
                        // If the first line is not a timing line, it is taken as the cue id and
                        // the next line must be the timing line. Otherwise no cue is added, but
                        // the lines read so far are consumed.
                        val nextLine = cursor.readLine(charset)
                        if (nextLine != null) {
                            val nextMatcher = headerPattern.matcher(nextLine)
                            cue = if (nextMatcher.matches()) {
                                VttCueReader.readCue(firstLine.trim { it <= ' ' }, nextMatcher, cursor, styles)
                            } else {
                                null
                            }
                        } else {
                            cue = null
                        }
                    }
                }
                if (cue != null) {
                    cues.add(cue)
                }
            }
        }
        val table = CueTable()
        table.cues = Collections.unmodifiableList(ArrayList(cues))
        // Each cue takes two slots, start then end. Cues 1000–2000 and 1500–3000 give [1000, 2000,
        // 1500, 3000].
        table.cueTimes = LongArray(cues.size * 2)
        for (i in 0 until cues.size) {
            val cue = cues[i]
            val index = i * 2
            val times = table.cueTimes as LongArray
            times[index] = cue.startTime
            times[index + 1] = cue.endTime
        }
        val cueTimes = table.cueTimes as LongArray
        // Sorting a copy keeps cueTimes paired per cue. The example above sorts to [1000, 1500,
        // 2000, 3000].
        val sortedTimes = Arrays.copyOf(cueTimes, cueTimes.size)
        table.sortedCueTimes = sortedTimes
        Arrays.sort(sortedTimes)
        SubtitleOutput.emit(table, options, output)
    }

    override fun transform(scope: TransformScope, value: Any?): Any? {
        return (first as BiFunctionRef).invoke(scope, value)
    }

    override fun areCompatible(slotId: Any?, reusableSlotId: Any?): Boolean {
        val lookup = first as ContentTypeLookup
        // Two slots are compatible exactly when their content types are equal, which includes both
        // being null.
        return lookup.getContentType(slotId) == lookup.getContentType(reusableSlotId)
    }

    override fun createSource(): Source {
        val base = (second as SourceFactory).createSource()
        val context = first as Context
        // The source from the wrapped factory is combined with the stored application context.
        return ContextSource(context, base)
    }

    override fun getCueReplacementBehavior(): Int {
        return 1
    }

    fun addNode(node: LayoutTreeNode, affectsLookahead: Boolean) {
        val set = second as OrderedNodeSet
        val lookaheadSet = first as OrderedNodeSet
        if (affectsLookahead) {
            // Lookahead nodes go into both sets. A node already in the lookahead set is not added
            // to second again.
            lookaheadSet.add(node)
            set.add(node)
        } else if (!lookaheadSet.contains(node)) {
            set.add(node)
        }
    }

    override fun getSql(): String {
        return first as String
    }

    fun addQueueItem(description: QueueItemDescription, index: Int) {
        val impl = first as ControllerImpl
        if ((impl.controller.flags and 4L) == 0L) {
            throw UnsupportedOperationException("This session doesn't support queue management operations")
        }
        val bundle = Bundle()
        bundle.putParcelable(
            "android.support.v4.media.session.command.ARGUMENT_MEDIA_DESCRIPTION",
            q_2.t(description, MediaDescriptionCompat.CREATOR)
        )
        bundle.putInt("android.support.v4.media.session.command.ARGUMENT_INDEX", index)
        impl.controller.sendCommand("android.support.v4.media.session.command.ADD_QUEUE_ITEM_AT", bundle, null)
    }

    fun addToPostLayout(holder: ItemHolder, info: HolderInfo?) {
        val records = first as KeyedArrayMap
        var record = records.get(holder) as LayoutInfoRecord?
        if (record == null) {
            record = LayoutInfoRecord.obtain()
            records.put(holder, record)
        }
        record.postInfo = info
        // The record is taken from the pool when the holder has none. Bit 8 is then set next to
        // any flags already present.
        record.flags = record.flags or 8
    }

    fun applyCommands(commands: List<*>): EditorValue {
        var keptSelection: SelectionRange? = null
        var current: EditOperation? = null
        try {
            val size = commands.size
            current = null
            for (i in 0 until size) {
                current = commands[i] as EditOperation
                current.applyTo(second as EditBuffer)
            }
        } catch (e: Exception) {
            // Commands are applied to the buffer in place, so on failure it may already hold some
            // of the batch. first is not updated, and the message records the buffer's length,
            // composition and selection.
            val builder = StringBuilder()
            val length = ((second as EditBuffer).gapBuffer as VariantBox).length()
            val composition: SelectionRange? = (second as EditBuffer).getComposition()
            val buffer = second as EditBuffer
            builder.append(
                "Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition +
                    ", selection=" + SelectionRange.toStringPacked(d_2.e(buffer.selectionStart, buffer.selectionEnd)) +
                    "):"
            )
            builder.append('\n')
            CollectionExtensions.joinToWithDefaults(commands, builder, IndexedLambda(current, this, 21), 60)
            val message = builder.toString()
            throw RuntimeException(message, e)
        }
        val buffer = second as EditBuffer
        val text = (buffer.gapBuffer as VariantBox).toString()
        val styledText = StyledText(6, text, null)
        val updated = second as EditBuffer
        val selection = d_2.e(updated.selectionStart, updated.selectionEnd)
        val selectionRange = SelectionRange(selection)
        // The new selection keeps its direction only when the previous selection was not reversed.
        if (!SelectionRange.isReversed((first as EditorValue).selection)) {
            keptSelection = selectionRange
        }
        // a reversed previous selection keeps the new one reversed as well
        val finalSelection = if (keptSelection != null) {
            keptSelection.packedValue
        } else {
            d_2.e(SelectionRange.getMax(selection), SelectionRange.getMin(selection))
        }
        val composition = (second as EditBuffer).getComposition()
        val newValue = EditorValue(styledText, finalSelection, composition)
        first = newValue
        return newValue
    }
    */

    fun buildNotification(
        icon: Int,
        text: String?,
        titleRes: Int,
        progressMax: Int,
        progress: Int,
        indeterminate: Boolean,
        ongoing: Boolean,
        alertOnce: Boolean
    ): Notification {
        val builder = second as NotificationCompat.Builder
        builder.notification.icon = icon
        var style: NotificationCompat.BigTextStyle? = null
        val context = first as Context
        // A titleRes of 0 leaves the notification without a title.
        builder.setContentTitle(if (titleRes == 0) null else context.resources.getString(titleRes))
        val intent = Intent(context, MainActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        val activity = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        builder.contentIntent = activity
        if (text != null) {
            style = NotificationCompat.BigTextStyle()
            style.bigText(limitLength(text))
        }
        builder.setStyle(style)
        builder.progressMax = progressMax
        builder.progress = progress
        builder.indeterminate = indeterminate
        builder.setFlag(2, ongoing)
        builder.alertOnce = alertOnce
        builder.setFlag(16, true)
        // The builder is reused across calls, so the actions are cleared first. Without this, a
        // Cancel action from an earlier ongoing notification would remain on a finished one.
        builder.actions.clear()
        // The Cancel action is only offered while the notification is ongoing.
        if (ongoing) {
            val cancelIntent = Intent(context, DownloadCancelReceiver::class.java)
            cancelIntent.setAction("cancel")
            val broadcast = PendingIntent.getBroadcast(context, 0, cancelIntent, PendingIntent.FLAG_IMMUTABLE)
            builder.actions.add(NotificationCompat.Action(0, "Cancel", broadcast))
        }
        if (DeviceInfo.sdkInt >= 31) {
            Api31Helper.INSTANCE.configure(builder)
        }
        return builder.build()
    }

    /* Library internals (Compose depth-sorted node sets, Glide pools, WorkManager PreferenceDao, Crashlytics queue-file reader, MediaControllerCompat, Media3 DRM provisioning, Emoji2 and Room constructors), out of the build:
    fun containsNode(node: LayoutTreeNode, affectsLookahead: Boolean): Boolean {
        var found = (first as OrderedNodeSet).contains(node)
        // A lookahead query checks only first. Other queries accept a hit in either set.
        if (!affectsLookahead) {
            found = found || (second as OrderedNodeSet).contains(node)
        }
        return found
    }

    fun get(key: Poolable): Any? {
        val entries = second as HashMap<Any?, Any?>
        var entry = entries[key] as LinkedEntry?
        if (entry == null) {
            entry = LinkedEntry(key)
            entries[key] = entry
        } else {
            key.offer()
        }
        // move the entry right after the head
        val prev = entry.prev
        prev.next = entry.next
        entry.next.prev = prev
        val head = first as LinkedEntry
        entry.prev = head
        entry.next = head.next
        entry.next.prev = entry
        entry.prev.next = entry
        // The entry is moved to the front even when it has no values. In that case null is
        // returned and the key stays in the map and the list.
        val values = entry.values
        var size = values?.size ?: 0
        val removed: Any?
        if (size > 0) {
            size--
            removed = entry.values.removeAt(size)
        } else {
            removed = null
        }
        return removed
    }

    fun getLongValue(key: String): Long? {
        val query = PooledQuery.acquire(1, "SELECT long_value FROM Preference where `key`=?")
        query.bindString(1, key)
        val database = first as Database
        // This must not run on the main thread.
        database.assertNotMainThread()
        val cursor = SharedUtils.query(database, query, false)
        try {
            // Null is returned both when no row matches and when the column is SQL NULL.
            return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
        } finally {
            // The cursor is closed and the pooled query released even when reading fails.
            cursor.close()
            query.release()
        }
    }

    @Throws(IOException::class)
    override fun read(stream: InputStream, length: Int) {
        val offset = second as IntArray
        try {
            // The stream is closed after this single read, whether it succeeds or throws.
            stream.read(first as ByteArray, offset[0], length)
            offset[0] += length
        } finally {
            stream.close()
        }
    }

    override fun reset() {
    }

    fun getPlaybackInfo(): PlaybackInfoCompat? {
        val info = (first as ControllerImpl).controller.playbackInfo
        return if (info != null) {
            PlaybackInfoCompat(
                info.playbackType, AudioAttributesWrapper.wrap(info.audioAttributes),
                info.volumeControl, info.maxVolume, info.currentVolume
            )
        } else {
            null
        }
    }

    fun getPlaybackState(): PlaybackStateData? {
        val impl = first as ControllerImpl
        val binder = impl.token.getExtraBinder()
        // The extra binder is tried first. If it throws RemoteException, the state comes from the
        // controller instead.
        if (binder != null) {
            try {
                return binder.getPlaybackState()
            } catch (e: RemoteException) {
                Log.e("MediaControllerCompat", "Dead object in getPlaybackState.", e)
            }
        }
        val state = impl.controller.playbackState
        return if (state != null) PlaybackStateData.fromPlaybackState(state) else null
    }

    fun getTransportControls(): TransportControlsCompat {
        val controls = (first as ControllerImpl).controller.transportControls
        val sdkInt = Build.VERSION.SDK_INT
        return if (sdkInt >= 29) {
            TransportControlsApi29(controls)
        } else if (sdkInt >= 24) {
            TransportControlsApi24(controls)
        } else {
            TransportControlsCompat(controls)
        }
    }

    fun insertPreference(preference: PreferenceRow) {
        val database = first as Database
        database.assertNotMainThread()
        // setTransactionSuccessful is skipped when the insert throws.
        database.beginTransaction()
        try {
            (second as InsertAdapter).insert(preference)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    fun isNotEmpty(): Boolean {
        // This is true when either set still holds a node.
        return !(((second as OrderedNodeSet).nodes as NodeTreeSet).isEmpty() &&
            ((first as OrderedNodeSet).nodes as NodeTreeSet).isEmpty())
    }

    fun onProvisionError(error: Exception, fromResponse: Boolean) {
        // Clearing second lets the next provisionRequired start a new request.
        second = null
        val sessions = first as HashSet<*>
        // The sessions are copied and the live set is cleared before notifying. Sessions that
        // re-register during onError land in the fresh set and do not disturb this iteration.
        val snapshot = FrozenList.copyOf(sessions)
        sessions.clear()
        val iterator = snapshot.listIterator(0)
        while (iterator.hasNext()) {
            val session = iterator.next() as ManagedDrmSession
            session.onError(if (fromResponse) 1 else 3, error)
        }
    }

    fun popFromLayoutStep(holder: ItemHolder, flag: Int): HolderInfo? {
        val records = first as KeyedArrayMap
        val index = records.indexOfKey(holder)
        if (index < 0) {
            return null
        }
        val record = records.valueAt(index) as LayoutInfoRecord?
        if (record != null) {
            val flags = record.flags
            // A holder without the requested bit yields null and leaves the record unchanged. The
            // flag must be 4 or 8.
            if ((flags and flag) != 0) {
                record.flags = flags and flag.inv()
                val remaining = record.flags
                val info: HolderInfo?
                if (flag == 4) {
                    info = record.preInfo
                } else {
                    if (flag != 8) {
                        throw IllegalArgumentException("Must provide flag PRE or POST")
                    }
                    info = record.postInfo
                }
                // neither the pre (4) nor the post (8) flag is left: recycle the record
                if ((remaining and 0xc) == 0) {
                    records.removeAt(index)
                    record.flags = 0
                    record.preInfo = null
                    record.postInfo = null
                    LayoutInfoRecord.pool.release(record)
                }
                return info
            }
        }
        return null
    }

    fun provisionRequired(session: ManagedDrmSession) {
        (first as HashSet<Any?>).add(session)
        // Every waiting session is recorded, but a request is sent only when none is in flight.
        // Later sessions wait for the one in second.
        if ((second as ManagedDrmSession?) != null) {
            return
        }
        second = session
        val request = session.mediaDrm.getProvisionRequest()
        session.currentProvisionRequest = request
        val handler = session.requestHandler
        Objects.requireNonNull(request)
        Objects.requireNonNull(handler)
        handler.obtainMessage(
            1,
            RequestTask(LoadIds.counter.getAndIncrement(), true, SystemClock.elapsedRealtime(), request)
        ).sendToTarget()
    }

    constructor(editText: EditText) {
        this.tag = 17
        this.first = editText
        val watcher = EmojiInputWatcher(editText)
        this.second = watcher
        editText.addTextChangedListener(watcher)
        if (SpanWatcherEditableFactory.instance == null) {
            val lock = SpanWatcherEditableFactory.instanceLock
            synchronized(lock) {
                // The instance is checked again inside the lock, so a factory created by another
                // thread in the meantime is kept.
                if (SpanWatcherEditableFactory.instance == null) {
                    val factory = SpanWatcherEditableFactory()
                    try {
                        // Passing false loads the class without initializing it.
                        SpanWatcherEditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher", false,
                            SpanWatcherEditableFactory::class.java.classLoader
                        )
                    } catch (e: Throwable) {
                        // the watcher class stays unset when it cannot be loaded
                    }
                    SpanWatcherEditableFactory.instance = factory
                }
            }
        }
        editText.setEditableFactory(SpanWatcherEditableFactory.instance)
    }

    constructor(database: WorkDatabase) {
        this.tag = 0
        this.first = database
        this.second = InsertAdapter(database, 2)
    }

    constructor(query: String) : this(query, null as Array<Any?>?)
    */

    constructor(context: Context, tag: Int) {
        this.tag = tag
        when (tag) {
            10 -> {
                val applicationContext = context.applicationContext
                this.first = applicationContext
                // Notifications are built on the application context with the "download_channel"
                // channel.
                this.second = NotificationCompat.Builder(applicationContext, "download_channel")
            }
            /* Library internals (Media3 DefaultDataSource.Factory, tag 22), out of the build:
            22 -> {
                this.first = context.applicationContext
                this.second = VariantBox(7, 0.toByte())
            }
            */
            else -> this.first = context
        }
    }

    /* Library internals (MediaControllerCompat, Media3 handler, insets bounds, Compose lazy reuse policy and node sets, Room query and the other library constructors), out of the build:
    constructor(context: Context, token: SessionToken?) {
        this.tag = 2
        // A null token is rejected before any field is set.
        if (token == null) {
            throw IllegalArgumentException("sessionToken must not be null")
        }
        this.second = Collections.synchronizedSet(HashSet<Any?>())
        // On API 29 and above the API 29 implementation is used.
        if (Build.VERSION.SDK_INT >= 29) {
            this.first = ControllerImplApi29(context, token)
        } else {
            this.first = ControllerImpl(context, token)
        }
    }

    constructor(target: MessageTarget, looper: Looper) {
        this.tag = 1
        this.second = target
        // The handler's callback gets this holder, so messages are handled with its fields.
        this.first = Handler(looper, IndexedHandlerCallback(this, 0))
    }

    constructor(bounds: WindowInsetsAnimation.Bounds) {
        this.tag = 5
        // Both bounds are converted once here, so toString prints the stored copies.
        this.first = InsetValues.fromPlatform(bounds.lowerBound)
        this.second = InsetValues.fromPlatform(bounds.upperBound)
    }

    constructor(collection: FrozenCollection, offsets: IntArray) {
        this.tag = 20
        this.first = FrozenList.copyOf(collection)
        this.second = offsets
    }

    constructor(lookup: ContentTypeLookup) {
        this.tag = 6
        this.first = lookup
        this.second = LinkedHashMap<Any?, Int>()
    }

    constructor(query: String, bindArgs: Array<Any?>?) {
        this.tag = 13
        this.first = query
        this.second = bindArgs
    }

    constructor(tag: Int) {
        this.tag = tag
        when (tag) {
            7 -> {
                this.first = OrderedNodeSet(9, 0.toByte())
                this.second = OrderedNodeSet(9, 0.toByte())
            }
            8 -> {
                this.first = GrowableArray(arrayOfNulls<Reference<*>>(16))
                this.second = ReferenceQueue<Any?>()
            }
            11 -> {
                this.first = KeyedArrayMap()
                this.second = SparseLongMap()
            }
            14 -> {
                // both slots stay empty
            }
            15 -> {
                val defaults = EntryFactory.shared
                this.first = SparseIntArray()
                this.second = defaults
            }
            21 -> {
                this.first = ByteCursor()
                this.second = CueStyleParser()
            }
            23 -> {
                this.first = LinkedEntry(null)
                this.second = HashMap<Any?, Any?>()
            }
            else -> this.first = HashSet<Any?>()
        }
    }
    */
}
