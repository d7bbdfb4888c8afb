/*
 * Provides a URL segment rewrite, a duration formatter and an in-place playlist filter.
 * applyFilter first narrows the items by title, then sorts them by sortType.
 */
package app.download

import android.text.TextUtils
import app.filter.PlaylistFilter
import com.melredex.bvks.model.Playlist
import java.util.Locale
import java.util.concurrent.TimeUnit

object PlaylistUtils {
    @JvmStatic
    fun replaceSegment(url: String, selector: String): String {
        if (url.indexOf('X') != -1) {
            return url
        }

        // With no '.', indexOf gives -1, so the whole URL becomes the remainder and the prefix is
        // empty.
        val startIndex = url.indexOf('.') + 1
        var remainder = url.substring(startIndex)
        val endIndex = remainder.indexOf('-')

        if (endIndex != -1) {
            val segment = remainder.substring(0, endIndex)
            remainder = remainder.substring(endIndex)
            // This keeps the last selector.length characters of selector plus segment, so a
            // shorter segment is padded in front with the selector's characters. For example,
            // "1.2-a" with "00" becomes "1.02-a", and "img.100-a" with "200" stays "img.100-a".
            return (url.substring(0, url.indexOf('.') + 1)
                    + (selector + segment).substring(segment.length) + remainder)
        } else {
            // With no '-', the whole tail after the '.' is replaced by the last selector.length
            // characters of selector plus tail: "a.b" with "12" becomes "a.2b", and "a.bcdef" with
            // "12" becomes "a.ef".
            return (url.substring(0, url.indexOf('.') + 1)
                    + (selector + remainder).substring(remainder.length))
        }
    }

    @JvmStatic
    fun formatDuration(durationInSeconds: Long): String {
        // For 3725 seconds this gives hours 1, minutes 2 and seconds 5, formatted as "1:02:05";
        // for 125 seconds hours is 0, giving "02:05".
        val hours = TimeUnit.SECONDS.toHours(durationInSeconds)
        val minutes = TimeUnit.SECONDS.toMinutes(
            durationInSeconds - TimeUnit.HOURS.toSeconds(hours)
        )
        val seconds =
            durationInSeconds - TimeUnit.HOURS.toSeconds(hours) - TimeUnit.MINUTES.toSeconds(minutes)

        return if (hours > 0) {
            String.format("%01d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format("%02d:%02d", minutes, seconds)
        }
    }

    @JvmStatic
    fun applyFilter(items: MutableList<Playlist>, filter: PlaylistFilter) {
        // Matching is a case-insensitive substring test on the title. The list is cleared and
        // refilled, so the caller's own list object changes.
        if (filter.query != null && !TextUtils.isEmpty(filter.query)) {
            val filtered: MutableList<Playlist> = ArrayList()
            for (item in items) {
                if (item!!.title?.lowercase(Locale.ROOT)!!
                        .contains(filter.query!!.lowercase(Locale.ROOT))
                ) {
                    filtered.add(item)
                }
            }
            items.clear()
            items.addAll(filtered)
        }
        // Sort 7 orders titles A to Z, 8 orders them Z to A, and 0 puts the largest lastUpdate
        // first; any other value keeps the filtered order.
        when (filter.sortType) {
            7 -> if (items.size > 1) {
                items.sortWith(PlaylistComparator(0))
            }

            8 -> if (items.size > 1) {
                items.sortWith(PlaylistComparator(2))
            }

            0 -> if (items.size > 1) {
                items.sortWith(PlaylistComparator(1))
            }
        }
    }
}
