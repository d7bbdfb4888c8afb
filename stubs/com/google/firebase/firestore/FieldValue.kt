// Stand-in for firebase-firestore's FieldValue: sentinels that a write resolves against the stored value.
package com.google.firebase.firestore

import com.google.firebase.Timestamp

abstract class FieldValue internal constructor() {
    /** The value the field takes, given the value stored before the write. */
    internal abstract fun resolve(previous: Any?): Any?

    internal object Delete : FieldValue() {
        override fun resolve(previous: Any?): Any? = null
    }

    private class ServerTimestamp : FieldValue() {
        /**
         * The device clock at commit sets the value here, unlike Firestore, where the server sets
         * the time when it applies the write.
         */
        override fun resolve(previous: Any?): Any? = Timestamp.now()
    }

    private class Increment(val operand: Number) : FieldValue() {
        override fun resolve(previous: Any?): Any? = when {
            previous !is Number -> operand
            previous is Double || operand is Double -> previous.toDouble() + operand.toDouble()
            else -> previous.toLong() + operand.toLong()
        }
    }

    private class ArrayUnion(val elements: List<Any?>) : FieldValue() {
        override fun resolve(previous: Any?): Any? {
            val result = if (previous is List<*>) ArrayList(previous) else ArrayList()
            for (element in elements) if (result.none { Values.compare(it, element) == 0 }) result.add(element)
            return result
        }
    }

    private class ArrayRemove(val elements: List<Any?>) : FieldValue() {
        override fun resolve(previous: Any?): Any? {
            if (previous !is List<*>) return ArrayList<Any?>()
            return previous.filter { old -> elements.none { Values.compare(old, it) == 0 } }
        }
    }

    companion object {
        @JvmStatic
        fun delete(): FieldValue = Delete

        @JvmStatic
        fun serverTimestamp(): FieldValue = ServerTimestamp()

        @JvmStatic
        fun increment(l: Long): FieldValue = Increment(l)

        @JvmStatic
        fun increment(d: Double): FieldValue = Increment(d)

        @JvmStatic
        fun arrayUnion(vararg elements: Any?): FieldValue = ArrayUnion(elements.map { CustomClassMapper.encode(it) })

        @JvmStatic
        fun arrayRemove(vararg elements: Any?): FieldValue = ArrayRemove(elements.map { CustomClassMapper.encode(it) })
    }
}
