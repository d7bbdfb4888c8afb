// Stand-in for firebase-firestore's ListenerRegistration: stops a snapshot listener.
package com.google.firebase.firestore

fun interface ListenerRegistration {
    fun remove()
}
