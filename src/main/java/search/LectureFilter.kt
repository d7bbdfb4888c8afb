package search

import android.media.Spatializer
import android.text.TextUtils
import app.download.PredicateAdapter
import app.lecture.a
import app.player.LectureActions
import com.melredex.bvks.model.Lecture
import common.TaskUtils
import filter.ItemPredicate
import java.util.ArrayList
import java.util.regex.Pattern

/**
 * When kind is 0, value must be an AudioTrackSelector and apply() receives Track objects; for any
 * other kind, value must be a String and apply() receives Lecture objects.
 */
class LectureFilter(@JvmField val value: Any, @JvmField val kind: Int) : ItemPredicate {

    override fun apply(obj: Any): Boolean {
/* Out of the build: library internals that don't compile against the library's public API and that no job reaches (first-commit lines kept in place; README).
        if (this.kind == 0) {
            val lecture = obj as Track
            val myObj = this.value as AudioTrackSelector
            // The selector's settings and spatializer state are read under its lock so that one
            // decision sees a consistent set of values.
            synchronized(myObj.lock) {
                if (!myObj.settings.limitChannelCount || myObj.channelLimitDisabled) {
                    return true
                }
                val i2 = lecture.channelCount
                // A channel count of -1, or two channels or fewer, always passes; only
                // multichannel tracks go on to the format and spatializer checks.
                if (i2 == -1 || i2 <= 2) {
                    return true
                }
                var z = false
                val str = lecture.mimeType
                if (str != null) {
                    when (str) {
                        "audio/eac3-joc", "audio/ac3", "audio/ac4", "audio/eac3" -> z = true
                    }
                }
                // Dolby formats pass when spatialization cannot be used.
                if (z) {
                    // The Spatializer API needs SDK 32, so below that the Dolby formats pass
                    // unchecked.
                    if (TaskUtils.sdkInt < 32) {
                        return true
                    }
                    val h0Var = myObj.spatializerHelper
                    if (h0Var == null || !h0Var.supported) {
                        return true
                    }
                }
                // Below SDK 32, non-Dolby multichannel tracks are rejected.
                if (TaskUtils.sdkInt < 32) return false
                val h0Var2 = myObj.spatializerHelper
                // A multichannel track passes only if the spatializer is supported, available and
                // enabled, and can spatialize this track with the selector's audio attributes.
                return (h0Var2?.supported == true && (h0Var2.spatializer as Spatializer).isAvailable && (myObj.spatializerHelper!!.spatializer as Spatializer).isEnabled && myObj.spatializerHelper!!.canSpatialize(myObj.audioAttributes, lecture))
            }
        }
*/
        val lecture2 = obj as Lecture
        val str2 = this.value as String
        if (TextUtils.isEmpty(str2)) {
            return true
        }
        // Queries starting with these codes are matched against the search list.
        if (!str2.startsWith("VSN") && !str2.startsWith("vsn") && !str2.startsWith(
                "Vsn"
            ) && !str2.startsWith("SB") && !str2.startsWith("sb") && !str2.startsWith(
                "Sb"
            ) && !str2.startsWith("BG") && !str2.startsWith("bg") && !str2.startsWith(
                "Bg"
            ) && !str2.startsWith("CC") && !str2.startsWith("cc") && !str2.startsWith("Cc")
        ) {
            // Tags are matched against the whole query before it is split into words.
            if (!lecture2.tags.a.isEmpty() && lecture2.tags.a.stream()
                    .anyMatch(PredicateAdapter(2, LectureActions(str2, 4)))
            ) {
                return true
            }
            // The query is split on runs of whitespace, so "a  b" gives ["a", "b"]. A leading
            // space gives an empty first word: " a" gives ["", "a"].
            val compile = Pattern.compile("\\s+")
            val matcher = compile.matcher(str2)
            val list: List<String> =
                if (!matcher.find()) listOf(str2.toString()) else {
                    val parts = ArrayList<String>(10)
                    var i3 = 0
                    do {
                        parts.add(str2.subSequence(i3, matcher.start()).toString())
                        i3 = matcher.end()
                    } while (matcher.find())
                    parts.add(str2.subSequence(i3, str2.length).toString())
                    parts
                }
            // Trailing empty words are dropped.
            var subList: List<String> = emptyList()
            if (list.isNotEmpty()) {
                // Scans backwards for the last non-empty word. For ["a", "b", "", ""] it keeps
                // ["a", "b"]. If every word is empty, subList stays empty and the lecture is
                // rejected.
                val listIterator = list.listIterator(list.size)
                while (listIterator.hasPrevious()) {
                    if (listIterator.previous().length != 0) {
                        subList = list.take(listIterator.nextIndex() + 1)
                        break
                    }
                }
            }
            // The lecture passes if any single word matches its title.
            for (next in subList) {
                if (lecture2.title.a.stream()
                        .anyMatch(PredicateAdapter(0, LectureActions(next, 5)))
                ) {
                    return true
                }
            }
            return false
        }
        // This throws if the search list is null.
        if (lecture2.searchList.a!!.isEmpty()) {
            return false
        }
        val lectureSearchList = lecture2.searchList
        val lectureSearchList2 = lectureSearchList.a
        if (!lectureSearchList2!!.stream()
                .anyMatch(PredicateAdapter(1, LectureActions(str2, 3)))
        ) {
            return false
        }
        return true
    }
}
