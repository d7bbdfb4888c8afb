/*
 * Companion helpers for sizing hash maps and for turning a pair into a one-entry map.
 */
package app.util2

import app.ui.screens.UiUtils
import java.util.Collections

abstract class CollectionUtils : UiUtils() {
    /**
     * capacityFor(12) returns 17, from 12 / 0.75 + 1. Negative sizes pass through unchanged, and
     * sizes of 2^30 or more give Int.MAX_VALUE.
     */
    companion object {

        // Hash map capacity for the expected size at a 0.75 load factor
        @JvmStatic
        fun capacityFor(expectedSize: Int): Int =
            if (expectedSize < 0) expectedSize
            else if (expectedSize < 3) expectedSize + 1
            else if (expectedSize < 1 shl 30) (expectedSize / 0.75f + 1.0f).toInt()
            else Int.MAX_VALUE

        @JvmStatic
        fun <K, V> toSingletonMap(pair: Pair<K, V>): Map<K, V> {
            return Collections.singletonMap(pair.first, pair.second)
        }

    }
}
