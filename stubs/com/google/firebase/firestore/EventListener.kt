// Stand-in for firebase-firestore's EventListener: receives each snapshot of a listened document or query.
package com.google.firebase.firestore

fun interface EventListener<in T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}
