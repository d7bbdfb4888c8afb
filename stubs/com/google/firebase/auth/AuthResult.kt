// Stand-in for firebase-auth's AuthResult: the outcome of a successful sign-in or sign-up.
package com.google.firebase.auth

interface AuthResult {
    val user: FirebaseUser?
}

internal class SignInResult(override val user: FirebaseUser) : AuthResult
