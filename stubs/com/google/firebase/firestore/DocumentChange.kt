// Stand-in for firebase-firestore's DocumentChange: one document added, modified or removed since a query's last snapshot.
package com.google.firebase.firestore

class DocumentChange internal constructor(
    val document: QueryDocumentSnapshot,
    val type: Type,
    val oldIndex: Int,
    val newIndex: Int,
) {
    enum class Type { ADDED, MODIFIED, REMOVED }
}
