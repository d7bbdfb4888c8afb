// Stand-in for firebase-firestore's value ordering: how stored values compare in filters, orderBy and arrayUnion.
package com.google.firebase.firestore

import com.google.firebase.Timestamp

internal object Values {
    /** Firestore's order of types: null, booleans, numbers, timestamps, strings, references, arrays, maps. */
    fun typeOrder(value: Any?): Int = when (value) {
        // Any type not listed, such as a Blob or GeoPoint, ranks 8 here, after maps, whereas
        // Firestore places blobs between strings and references and geopoints between references
        // and arrays.
        null -> 0
        is Boolean -> 1
        is Number -> 2
        is Timestamp -> 3
        is String -> 4
        is DocumentReference -> 5
        is List<*> -> 6
        is Map<*, *> -> 7
        else -> 8
    }

    fun compare(a: Any?, b: Any?): Int {
        val byType = typeOrder(a).compareTo(typeOrder(b))
        if (byType != 0) return byType
        return when (a) {
            null -> 0
            is Boolean -> a.compareTo(b as Boolean)
            is Number -> {
                b as Number
                // Double.compareTo ranks NaN above every other number, whereas Firestore orders
                // NaN before all numbers.
                if (a is Double || a is Float || b is Double || b is Float) a.toDouble().compareTo(b.toDouble())
                else a.toLong().compareTo(b.toLong())
            }
            is Timestamp -> a.compareTo(b as Timestamp)
            is String -> a.compareTo(b as String)
            is DocumentReference -> a.path.compareTo((b as DocumentReference).path)
            is List<*> -> {
                b as List<*>
                for (i in 0 until minOf(a.size, b.size)) {
                    val c = compare(a[i], b[i])
                    if (c != 0) return c
                }
                a.size.compareTo(b.size)
            }
            is Map<*, *> -> {
                val left = a.entries.sortedBy { it.key.toString() }
                val right = (b as Map<*, *>).entries.sortedBy { it.key.toString() }
                for (i in 0 until minOf(left.size, right.size)) {
                    val byKey = left[i].key.toString().compareTo(right[i].key.toString())
                    if (byKey != 0) return byKey
                    val c = compare(left[i].value, right[i].value)
                    if (c != 0) return c
                }
                left.size.compareTo(right.size)
            }
            else -> if (a == b) 0 else a.toString().compareTo(b.toString())
        }
    }

    /** The value at a dotted field path, and whether the field is there at all. */
    fun lookup(data: Map<String, Any?>, field: String): Pair<Boolean, Any?> {
        var current: Any? = data
        for (segment in field.split('.')) {
            val map = current as? Map<*, *> ?: return false to null
            if (!map.containsKey(segment)) return false to null
            current = map[segment]
        }
        return true to current
    }

    /** A copy of stored data, so a snapshot doesn't change with later writes. */
    fun deepCopy(value: Any?): Any? = when (value) {
        is Map<*, *> -> LinkedHashMap<String, Any?>().also { copy -> value.forEach { (k, v) -> copy[k.toString()] = deepCopy(v) } }
        is List<*> -> value.mapTo(ArrayList()) { deepCopy(it) }
        else -> value
    }
}
