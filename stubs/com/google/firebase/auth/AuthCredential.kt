// Stand-in for firebase-auth's AuthCredential: what a user signs in or reauthenticates with.
package com.google.firebase.auth

abstract class AuthCredential internal constructor() {
    abstract val provider: String
    abstract val signInMethod: String
}

internal class EmailAuthCredential(val email: String, val password: String) : AuthCredential() {
    override val provider get() = EmailAuthProvider.PROVIDER_ID
    override val signInMethod get() = EmailAuthProvider.EMAIL_PASSWORD_SIGN_IN_METHOD
}

/**
 * Both tokens may be null here, whereas firebase-auth throws when neither token is given.
 */
internal class GoogleAuthCredential(val idToken: String?, val accessToken: String?) : AuthCredential() {
    override val provider get() = GoogleAuthProvider.PROVIDER_ID
    override val signInMethod get() = GoogleAuthProvider.GOOGLE_SIGN_IN_METHOD
}
