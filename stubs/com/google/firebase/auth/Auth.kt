// Stand-in for firebase-auth's Kotlin entry point (Firebase.auth).
package com.google.firebase.auth

import com.google.firebase.Firebase

val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()
