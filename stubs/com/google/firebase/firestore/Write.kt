// Stand-in for firebase-firestore's mutations: a set, merge, update or delete of one document, applied in memory.
package com.google.firebase.firestore

internal sealed class Write(val path: String) {
    /** The document's data after this write, or null when it no longer exists. */
    abstract fun apply(current: Map<String, Any?>?): Map<String, Any?>?

    class Set(path: String, private val data: Map<String, Any?>, private val merge: Boolean) : Write(path) {
        override fun apply(current: Map<String, Any?>?): Map<String, Any?> =
            mergeInto(if (merge && current != null) current else emptyMap(), data)
    }

    class Update(path: String, private val fields: Map<String, Any?>) : Write(path) {
        override fun apply(current: Map<String, Any?>?): Map<String, Any?> {
            // A missing document makes this throw a NullPointerException, whereas Firestore fails
            // an update of a missing document with NOT_FOUND.
            val result = LinkedHashMap(current!!)
            for ((fieldPath, value) in fields) setAt(result, fieldPath.split('.'), value)
            return result
        }

        @Suppress("UNCHECKED_CAST")
        private fun setAt(map: MutableMap<String, Any?>, segments: List<String>, value: Any?) {
            val key = segments[0]
            if (segments.size > 1) {
                val child = LinkedHashMap((map[key] as? Map<String, Any?>) ?: emptyMap())
                setAt(child, segments.drop(1), value)
                map[key] = child
            } else {
                put(map, key, value, map[key])
            }
        }
    }

    class Delete(path: String) : Write(path) {
        override fun apply(current: Map<String, Any?>?): Map<String, Any?>? = null
    }

    companion object {
        /** Merges data into current: nested maps field by field, sentinels resolved against the old value. */
        @Suppress("UNCHECKED_CAST")
        fun mergeInto(current: Map<String, Any?>, data: Map<String, Any?>): Map<String, Any?> {
            val result = LinkedHashMap(current)
            for ((key, value) in data) {
                if (value is Map<*, *>) {
                    result[key] = mergeInto((current[key] as? Map<String, Any?>) ?: emptyMap(), value as Map<String, Any?>)
                } else {
                    put(result, key, value, current[key])
                }
            }
            return result
        }

        @Suppress("UNCHECKED_CAST")
        private fun put(map: MutableMap<String, Any?>, key: String, value: Any?, previous: Any?) {
            when (value) {
                // A delete sentinel in a set without merge just removes the key here, whereas
                // Firestore rejects FieldValue.delete() there with an IllegalArgumentException.
                FieldValue.Delete -> map.remove(key)
                is FieldValue -> map[key] = value.resolve(previous)
                is Map<*, *> -> map[key] = mergeInto(emptyMap(), value as Map<String, Any?>)
                else -> map[key] = value
            }
        }
    }
}
