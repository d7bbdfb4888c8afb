// Stand-in for firebase-firestore's DocumentSnapshot: a copy of one document as it was when read, in memory.
package com.google.firebase.firestore

import com.google.firebase.Timestamp
import java.util.Date

open class DocumentSnapshot internal constructor(
    val reference: DocumentReference,
    private val stored: Map<String, Any?>?,
) {
    val id: String get() = reference.id

    /**
     * This is always a server snapshot with no pending writes here, unlike Firestore, whose
     * snapshots can come from the cache or carry local writes.
     */
    val metadata: SnapshotMetadata = SnapshotMetadata()

    open val data: Map<String, Any>?
        @Suppress("UNCHECKED_CAST") get() = stored as Map<String, Any>?

    fun exists(): Boolean = stored != null

    operator fun get(field: String): Any? = stored?.let { Values.lookup(it, field).second }

    fun contains(field: String): Boolean = stored != null && Values.lookup(stored, field).first

    fun getString(field: String): String? = get(field) as String?

    fun getLong(field: String): Long? = (get(field) as Number?)?.toLong()

    fun getDouble(field: String): Double? = (get(field) as Number?)?.toDouble()

    fun getBoolean(field: String): Boolean? = get(field) as Boolean?

    fun getTimestamp(field: String): Timestamp? = get(field) as Timestamp?

    fun getDate(field: String): Date? = getTimestamp(field)?.toDate()

    open fun <T> toObject(valueType: Class<T>): T? = stored?.let { CustomClassMapper.toObject(it, valueType) }

    override fun equals(other: Any?): Boolean =
        other is DocumentSnapshot && other.reference == reference && other.stored == stored

    override fun hashCode(): Int = reference.hashCode() * 31 + stored.hashCode()
}
