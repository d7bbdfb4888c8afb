// Stand-in for firebase-firestore's WriteBatch: writes gathered and applied to the in-memory store all at once.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task

class WriteBatch internal constructor(private val firestore: FirebaseFirestore) {
    private val writes = ArrayList<Write>()

    fun set(documentRef: DocumentReference, data: Any): WriteBatch = set(documentRef, data, SetOptions.OVERWRITE)

    fun set(documentRef: DocumentReference, data: Any, options: SetOptions): WriteBatch =
        apply { writes.add(documentRef.setWrite(data, options)) }

    fun update(documentRef: DocumentReference, data: Map<String, Any?>): WriteBatch =
        apply { writes.add(documentRef.updateWrite(data)) }

    fun update(documentRef: DocumentReference, field: String, value: Any?, vararg moreFieldsAndValues: Any?): WriteBatch =
        update(documentRef, DocumentReference.fieldsOf(field, value, moreFieldsAndValues))

    fun delete(documentRef: DocumentReference): WriteBatch = apply { writes.add(Write.Delete(documentRef.path)) }

    /**
     * Unlike Firestore, the batch is not locked after commit, so later writes or a second commit
     * are not rejected.
     */
    fun commit(): Task<Void> = firestore.commit(writes.toList())
}
