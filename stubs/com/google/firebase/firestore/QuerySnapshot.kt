// Stand-in for firebase-firestore's QuerySnapshot: the documents a query matched, and the changes since its last snapshot.
package com.google.firebase.firestore

class QuerySnapshot internal constructor(
    val query: Query,
    private val results: List<QueryDocumentSnapshot>,
    val documentChanges: List<DocumentChange>,
    fromCache: Boolean = false,
) : Iterable<QueryDocumentSnapshot> {

    val metadata: SnapshotMetadata = SnapshotMetadata(fromCache)

    val documents: List<DocumentSnapshot> get() = results

    val isEmpty: Boolean get() = results.isEmpty()

    fun size(): Int = results.size

    override fun iterator(): Iterator<QueryDocumentSnapshot> = results.iterator()

    fun <T> toObjects(clazz: Class<T>): List<T> = results.map { it.toObject(clazz) }
}
