// Stand-in for firebase-firestore's Source: in memory the server and the cache are one store.
package com.google.firebase.firestore

enum class Source { DEFAULT, SERVER, CACHE }
