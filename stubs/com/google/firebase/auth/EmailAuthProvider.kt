// Stand-in for firebase-auth's EmailAuthProvider: e-mail and password credentials.
package com.google.firebase.auth

class EmailAuthProvider private constructor() {
    companion object {
        const val PROVIDER_ID = "password"
        const val EMAIL_PASSWORD_SIGN_IN_METHOD = "password"

        @JvmStatic
        fun getCredential(email: String, password: String): AuthCredential = EmailAuthCredential(email, password)
    }
}
