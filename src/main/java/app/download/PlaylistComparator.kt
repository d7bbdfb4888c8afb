package app.download

import com.melredex.bvks.model.Playlist
import java.util.Locale

/**
 * Modes 0 to 2 accept only Playlist elements; mode 3 and any other value accept only Map.Entry
 * elements with comparable values.
 */
class PlaylistComparator(sortOrder: Int) :
    Comparator<Any?> {
    val sortOrder: Int = sortOrder

    /**
     * Compares its two arguments.
     * Returns a negative integer, zero, or a positive integer if the first argument is less
     * than, equal to, or greater than the second.
     */
    public override fun compare(
        o1: Any?, o2: Any?
    ): Int {
        when (sortOrder) {
            // Titles are compared lowercased in Locale.ROOT, so case does not affect order, and a
            // null title throws.
            0 -> return compareValues(
                (o1 as Playlist).title!!.lowercase(Locale.ROOT),
                (o2 as Playlist).title!!.lowercase(Locale.ROOT)
            )

            // The arguments are swapped, so the newest lastUpdate comes first. compareValues
            // treats null as smallest, so nulls end up last.
            1 -> return compareValues(
                (o2 as Playlist).lastUpdate,
                (o1 as Playlist).lastUpdate
            )

            2 -> return compareValues(
                (o2 as Playlist).title!!.lowercase(Locale.ROOT),
                (o1 as Playlist).title!!.lowercase(Locale.ROOT)
            )

            3 -> return compareValues(
                (o2 as Map.Entry<*, *>).value as Comparable<Any>?,
                (o1 as Map.Entry<*, *>).value as Comparable<Any>?
            )

            else -> return compareValues(
                (o2 as Map.Entry<*, *>).value as Comparable<Any>?,
                (o1 as Map.Entry<*, *>).value as Comparable<Any>?
            )
        }
    }
}
