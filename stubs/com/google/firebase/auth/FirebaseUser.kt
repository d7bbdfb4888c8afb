// Stand-in for firebase-auth's FirebaseUser: an account of the in-memory account store.
package com.google.firebase.auth

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseUser internal constructor(private val auth: FirebaseAuth, internal val account: FirebaseAuth.Account) : UserInfo {

    override val uid: String get() = account.uid

    override val providerId: String get() = "firebase"

    override val email: String? get() = account.email

    override val displayName: String? get() = account.displayName

    override val photoUrl: Uri? get() = account.photoUrl?.let(Uri::parse)

    val isEmailVerified: Boolean get() = account.emailVerified

    /** The firebase entry, then one per linked provider (password, google.com). */
    val providerData: List<UserInfo>
        get() = listOf<UserInfo>(ProviderUserInfo(uid, providerId, email, displayName, photoUrl)) +
            account.providers.map { provider ->
                val providerUid = if (provider == GoogleAuthProvider.PROVIDER_ID) account.googleSubject!! else email!!
                ProviderUserInfo(providerUid, provider, email, displayName, photoUrl)
            }

    /**
     * The token is fixed text built from the uid, not a signed JWT like the one Firebase returns.
     */
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> = Tasks.forResult(GetTokenResult("id-token.$uid"))

    fun sendEmailVerification(): Task<Void> {
        auth.send(email!!, FirebaseAuth.SentEmail.Kind.VERIFY_EMAIL, account)
        return Tasks.forResult(null)
    }

    fun reauthenticate(credential: AuthCredential): Task<Void> = auth.reauthenticate(this, credential)

    fun delete(): Task<Void> = auth.delete(this)
}
