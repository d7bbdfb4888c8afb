// Stand-in for firebase-firestore's Transaction: reads from the in-memory store; its writes are applied together at the end.
package com.google.firebase.firestore

class Transaction internal constructor(private val firestore: FirebaseFirestore) {
    internal val writes = ArrayList<Write>()

    fun get(documentRef: DocumentReference): DocumentSnapshot = firestore.snapshot(documentRef)

    fun set(documentRef: DocumentReference, data: Any, options: SetOptions): Transaction =
        apply { writes.add(documentRef.setWrite(data, options)) }

    fun interface Function<TResult> {
        fun apply(transaction: Transaction): TResult?
    }
}
