// Stand-in for firebase-firestore's CollectionReference: a query over one collection that also names its documents.
package com.google.firebase.firestore

import java.security.SecureRandom

class CollectionReference internal constructor(firestore: FirebaseFirestore, val path: String) : Query(firestore, path) {

    val id: String get() = path.substringAfterLast('/')

    /** A reference to a new document with a 20-character random id, as Firestore makes them. */
    fun document(): DocumentReference = document(
        (1..20).map { AUTO_ID_CHARS[random.nextInt(AUTO_ID_CHARS.length)] }.joinToString("")
    )

    fun document(documentPath: String): DocumentReference = firestore.document("$path/$documentPath")

    private companion object {
        const val AUTO_ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        val random = SecureRandom()
    }
}
