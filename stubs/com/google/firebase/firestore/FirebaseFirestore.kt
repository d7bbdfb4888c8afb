// Stand-in for firebase-firestore's FirebaseFirestore: the whole database kept in memory, with snapshot listeners.
package com.google.firebase.firestore

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseFirestore private constructor() {

    var firestoreSettings: FirebaseFirestoreSettings = FirebaseFirestoreSettings.Builder().build()

    /** Every document by its path, such as users/{uid}/lectureInfo/{id}. */
    private val documents = HashMap<String, Map<String, Any?>>()

    /** Firestore's local cache: the documents this device has read, as it last read them. */
    private val cache = HashMap<String, Map<String, Any?>>()

    private val registrations = ArrayList<Registration<*>>()

    private val mainThread by lazy { Handler(Looper.getMainLooper()) }

    fun collection(collectionPath: String): CollectionReference = CollectionReference(this, checkPath(collectionPath, odd = true))

    fun document(documentPath: String): DocumentReference = DocumentReference(this, checkPath(documentPath, odd = false))

    fun batch(): WriteBatch = WriteBatch(this)

    /** Runs [updateFunction] and applies its writes with no other read or write in between. */
    @Synchronized
    fun <TResult> runTransaction(updateFunction: Transaction.Function<TResult>): Task<TResult?> {
        val transaction = Transaction(this)
        val result = updateFunction.apply(transaction)
        return commit(transaction.writes).onSuccessTask { Tasks.forResult(result) }
    }

    internal fun checkPath(path: String, odd: Boolean): String {
        val segments = path.trim('/').split('/')
        require(segments.none { it.isEmpty() } && (segments.size % 2 == 1) == odd) {
            "Invalid ${if (odd) "collection" else "document"} reference. Path $path has ${segments.size} segments"
        }
        return segments.joinToString("/")
    }

    @Synchronized
    internal fun snapshot(reference: DocumentReference): DocumentSnapshot {
        val data = documents[reference.path]
        if (data == null) cache.remove(reference.path) else cache[reference.path] = copy(data)
        return DocumentSnapshot(reference, data?.let { copy(it) })
    }

    /** The documents directly in a collection, as (reference, data) pairs. */
    @Synchronized
    internal fun documentsIn(collectionPath: String): List<QueryDocumentSnapshot> =
        documents.filterKeys { it.substringBeforeLast('/') == collectionPath }
            .map { (path, data) -> QueryDocumentSnapshot(DocumentReference(this, path), copy(data)) }

    /** The documents of a collection in the local cache, as [documentsIn] gives the stored ones. */
    @Synchronized
    internal fun cachedIn(collectionPath: String): List<QueryDocumentSnapshot> =
        cache.filterKeys { it.substringBeforeLast('/') == collectionPath }
            .map { (path, data) -> QueryDocumentSnapshot(DocumentReference(this, path), copy(data)) }

    /** A query's results read from the store go to the cache; cached documents of the collection that are gone leave it. */
    @Synchronized
    internal fun read(collectionPath: String, results: List<QueryDocumentSnapshot>) {
        cache.keys.removeAll { it.substringBeforeLast('/') == collectionPath && it !in documents }
        results.forEach { cache[it.reference.path] = copy(it.data) }
    }

    /** Applies the writes all together, or none of them if an update finds no document. */
    @Synchronized
    internal fun commit(writes: List<Write>): Task<Void> {
        val changed = HashMap<String, Map<String, Any?>?>()
        for (write in writes) {
            val current = if (changed.containsKey(write.path)) changed[write.path] else documents[write.path]
            if (write is Write.Update && current == null) {
                return Tasks.forException(
                    FirebaseFirestoreException("NOT_FOUND: No document to update: ${write.path}", FirebaseFirestoreException.Code.NOT_FOUND)
                )
            }
            changed[write.path] = write.apply(current)
        }
        for ((path, data) in changed) {
            if (data == null) documents.remove(path) else documents[path] = data
            // the device's own writes reach its cached copies too
            if (path in cache) if (data == null) cache.remove(path) else cache[path] = copy(data)
        }
        registrations.forEach { it.refresh() }
        return Tasks.forResult(null)
    }

    /** A listener is sent [cached] first when there is one (a snapshot from the local cache), then the store's. */
    @Synchronized
    internal fun <T : Any> listen(listener: EventListener<T>, cached: T? = null, next: (previous: T?) -> T?): ListenerRegistration =
        Registration(listener, next).also {
            registrations.add(it)
            cached?.let(it::send)
            it.refresh()
        }

    @Suppress("UNCHECKED_CAST")
    private fun copy(data: Map<String, Any?>) = Values.deepCopy(data) as Map<String, Any?>

    /** A listener and the last snapshot it was sent; it is sent a new one only when that differs. */
    private inner class Registration<T : Any>(
        private val listener: EventListener<T>,
        private val next: (previous: T?) -> T?,
    ) : ListenerRegistration {
        @Volatile
        private var active = true
        private var last: T? = null

        fun refresh() {
            send(next(last) ?: return)
        }

        fun send(value: T) {
            last = value
            mainThread.post { if (active) listener.onEvent(value, null) }
        }

        override fun remove() {
            active = false
            synchronized(this@FirebaseFirestore) { registrations.remove(this) }
        }
    }

    companion object {
        private val defaultInstance by lazy { FirebaseFirestore() }

        @JvmStatic
        fun getInstance(): FirebaseFirestore = defaultInstance
    }
}
