// Stand-in for firebase-firestore's SnapshotMetadata: in memory, writes are applied at once; a listener's first
// snapshot of documents the device has already read comes from its local cache.
package com.google.firebase.firestore

class SnapshotMetadata internal constructor(val isFromCache: Boolean = false) {
    fun hasPendingWrites(): Boolean = false
}
