// Stand-in for firebase-firestore's Kotlin builders (persistentCacheSettings { }).
package com.google.firebase.firestore

fun persistentCacheSettings(init: PersistentCacheSettings.Builder.() -> Unit): PersistentCacheSettings =
    PersistentCacheSettings.newBuilder().apply(init).build()
