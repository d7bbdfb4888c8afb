// Stand-in for firebase-firestore's DocumentReference: reads, writes and listens to one document of the in-memory store.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class DocumentReference internal constructor(val firestore: FirebaseFirestore, val path: String) {

    val id: String get() = path.substringAfterLast('/')

    val parent: CollectionReference get() = CollectionReference(firestore, path.substringBeforeLast('/'))

    fun collection(collectionPath: String): CollectionReference = firestore.collection("$path/$collectionPath")

    fun get(): Task<DocumentSnapshot> = Tasks.forResult(firestore.snapshot(this))

    /**
     * The source is ignored here and every read goes to the store, unlike Firestore, where CACHE
     * reads only the local cache.
     */
    fun get(source: Source): Task<DocumentSnapshot> = get()

    fun set(data: Any): Task<Void> = set(data, SetOptions.OVERWRITE)

    fun set(data: Any, options: SetOptions): Task<Void> = firestore.commit(listOf(setWrite(data, options)))

    fun update(data: Map<String, Any?>): Task<Void> = firestore.commit(listOf(updateWrite(data)))

    fun update(field: String, value: Any?, vararg moreFieldsAndValues: Any?): Task<Void> =
        update(fieldsOf(field, value, moreFieldsAndValues))

    fun delete(): Task<Void> = firestore.commit(listOf(Write.Delete(path)))

    fun addSnapshotListener(listener: EventListener<DocumentSnapshot>): ListenerRegistration =
        addSnapshotListener(MetadataChanges.EXCLUDE, listener)

    /**
     * metadataChanges is ignored here, unlike Firestore, where INCLUDE also delivers snapshots
     * whose only change is in their metadata.
     */
    fun addSnapshotListener(metadataChanges: MetadataChanges, listener: EventListener<DocumentSnapshot>): ListenerRegistration =
        firestore.listen(listener) { previous ->
            firestore.snapshot(this).takeIf { it != previous }
        }

    @Suppress("UNCHECKED_CAST")
    internal fun setWrite(data: Any, options: SetOptions): Write {
        val encoded = CustomClassMapper.encode(data) as? Map<String, Any?>
            ?: throw IllegalArgumentException("Invalid data. Data must be a Map<String, Object> or a suitable POJO object")
        return Write.Set(path, encoded, options.merge)
    }

    internal fun updateWrite(data: Map<String, Any?>): Write =
        Write.Update(path, data.mapValues { CustomClassMapper.encode(it.value) })

    override fun equals(other: Any?): Boolean = other is DocumentReference && other.firestore === firestore && other.path == path

    override fun hashCode(): Int = path.hashCode()

    internal companion object {
        fun fieldsOf(field: String, value: Any?, more: Array<out Any?>): Map<String, Any?> {
            require(more.size % 2 == 0) { "Missing value in call to update(). There must be an even number of arguments that alternate between field names and values" }
            val fields = linkedMapOf(field to value)
            for (i in more.indices step 2) fields[more[i] as String] = more[i + 1]
            return fields
        }
    }
}
