// Stand-in for firebase-firestore's LocalCacheSettings: the kind of local cache asked for.
package com.google.firebase.firestore

interface LocalCacheSettings
