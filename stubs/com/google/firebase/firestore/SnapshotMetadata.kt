// Stand-in for firebase-firestore's SnapshotMetadata: in memory, writes are applied at once and nothing comes from a cache.
package com.google.firebase.firestore

class SnapshotMetadata internal constructor() {
    val isFromCache: Boolean get() = false

    fun hasPendingWrites(): Boolean = false
}
