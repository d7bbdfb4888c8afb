// Stand-in for firebase-firestore's PersistentCacheSettings: a persistent cache of a given size, recorded only.
package com.google.firebase.firestore

class PersistentCacheSettings private constructor(val sizeBytes: Long) : LocalCacheSettings {
    class Builder internal constructor() {
        private var sizeBytes = 100L * 1024 * 1024

        fun setSizeBytes(sizeBytes: Long): Builder = apply { this.sizeBytes = sizeBytes }

        fun build(): PersistentCacheSettings = PersistentCacheSettings(sizeBytes)
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}
