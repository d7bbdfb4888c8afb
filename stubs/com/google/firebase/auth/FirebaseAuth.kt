// Stand-in for firebase-auth's FirebaseAuth: accounts kept in memory; e-mails the app asks for are recorded in sentEmails.
package com.google.firebase.auth

import android.util.Patterns
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject
import java.util.Base64
import java.util.UUID

class FirebaseAuth private constructor() {

    internal class Account(val uid: String, var email: String?) {
        var password: String? = null
        var displayName: String? = null
        var photoUrl: String? = null
        var emailVerified = false
        var googleSubject: String? = null
        val providers = LinkedHashSet<String>()
    }

    /** An e-mail Firebase would have sent: an address check or a password reset, with the code its link carries. */
    class SentEmail internal constructor(val to: String, val kind: Kind, val code: String, internal val account: Account) {
        enum class Kind { VERIFY_EMAIL, PASSWORD_RESET }
    }

    private val accounts = ArrayList<Account>()

    private val outbox = ArrayList<SentEmail>()

    val sentEmails: List<SentEmail> @Synchronized get() = outbox.toList()

    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    @Synchronized
    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        if (!isEmail(email)) return failed(FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL", "The email address is badly formatted."))
        if (password.length < 6) {
            return failed(FirebaseAuthWeakPasswordException("ERROR_WEAK_PASSWORD", "The given password is invalid.", "Password should be at least 6 characters"))
        }
        if (byEmail(email) != null) {
            return failed(FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account.").also { it.email = email })
        }
        val account = Account(newUid(), email).apply {
            this.password = password
            providers.add(EmailAuthProvider.PROVIDER_ID)
        }
        accounts.add(account)
        // Every task in this stub is returned already complete. Firebase's tasks complete later,
        // after the network call.
        return signedIn(account)
    }

    @Synchronized
    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> =
        passwordAccount(email, password).let { (account, error) -> if (account != null) signedIn(account) else failed(error!!) }

    @Synchronized
    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> = when (credential) {
        is EmailAuthCredential -> signInWithEmailAndPassword(credential.email, credential.password)
        is GoogleAuthCredential -> signedIn(googleAccount(credential))
        else -> failed(FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL", "The supplied auth credential is malformed."))
    }

    @Synchronized
    fun sendPasswordResetEmail(email: String): Task<Void> {
        val account = byEmail(email)
            ?: return failed(FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier."))
        send(email, SentEmail.Kind.PASSWORD_RESET, account)
        return Tasks.forResult(null)
    }

    /** Follows the link of a sent e-mail: an address check marks the address verified. */
    @Synchronized
    fun applyActionCode(code: String): Task<Void> {
        // Codes here never expire and can be applied again and again. Firebase rejects a code that
        // has already been used or has expired.
        val email = outbox.firstOrNull { it.code == code }
            ?: return failed(FirebaseAuthException("ERROR_INVALID_ACTION_CODE", "The action code is invalid."))
        if (email.kind == SentEmail.Kind.VERIFY_EMAIL) email.account.emailVerified = true
        return Tasks.forResult(null)
    }

    fun signOut() {
        currentUser = null
    }

    @Synchronized
    internal fun send(to: String, kind: SentEmail.Kind, account: Account) {
        outbox.add(SentEmail(to, kind, UUID.randomUUID().toString(), account))
    }

    @Synchronized
    internal fun reauthenticate(user: FirebaseUser, credential: AuthCredential): Task<Void> {
        val account = when (credential) {
            is EmailAuthCredential -> passwordAccount(credential.email, credential.password).let { (account, error) -> account ?: return failed(error!!) }
            is GoogleAuthCredential -> googleAccount(credential)
            else -> null
        }
        if (account !== user.account) {
            return failed(FirebaseAuthInvalidUserException("ERROR_USER_MISMATCH", "The supplied credentials do not correspond to the previously signed in user."))
        }
        return Tasks.forResult(null)
    }

    @Synchronized
    internal fun delete(user: FirebaseUser): Task<Void> {
        // This stub never asks for a recent sign-in. Firebase can fail a delete with a
        // recent-login-required error.
        accounts.remove(user.account)
        if (currentUser?.account === user.account) currentUser = null
        return Tasks.forResult(null)
    }

    private fun passwordAccount(email: String, password: String): Pair<Account?, FirebaseAuthException?> {
        val account = byEmail(email)
        return when {
            !isEmail(email) -> null to FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL", "The email address is badly formatted.")
            account == null -> null to FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier. The user may have been deleted.")
            account.password != password -> null to FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD", "The password is invalid or the user does not have a password.")
            else -> account to null
        }
    }

    /**
     * The account of a Google ID token, made on first sign-in. The token's claims (sub, email, name, picture)
     * are read without checking its signature; a token that isn't a JWT is its own subject.
     */
    private fun googleAccount(credential: GoogleAuthCredential): Account {
        val token = credential.idToken ?: credential.accessToken ?: ""
        val claims = runCatching { JSONObject(String(Base64.getUrlDecoder().decode(token.split('.')[1]))) }.getOrNull()
        val subject = claims?.optString("sub")?.takeIf { it.isNotEmpty() } ?: token
        val email = claims?.optString("email")?.takeIf { it.isNotEmpty() }
        val account = accounts.firstOrNull { it.googleSubject == subject }
            ?: email?.let { byEmail(it) }
            ?: Account(newUid(), email).also { accounts.add(it) }
        account.googleSubject = subject
        account.providers.add(GoogleAuthProvider.PROVIDER_ID)
        account.emailVerified = true
        if (account.displayName == null) account.displayName = claims?.optString("name")?.takeIf { it.isNotEmpty() }
        if (account.photoUrl == null) account.photoUrl = claims?.optString("picture")?.takeIf { it.isNotEmpty() }
        return account
    }

    private fun signedIn(account: Account): Task<AuthResult> {
        val user = FirebaseUser(this, account)
        currentUser = user
        return Tasks.forResult(SignInResult(user))
    }

    private fun byEmail(email: String) = accounts.firstOrNull { it.email.equals(email, ignoreCase = true) }

    private fun isEmail(email: String) = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    private fun newUid() = UUID.randomUUID().toString().replace("-", "").take(28)

    private fun <T> failed(e: Exception): Task<T> = Tasks.forException(e)

    companion object {
        // This works without an initialized FirebaseApp. In Firebase, getInstance throws
        // IllegalStateException when no default app exists.
        private val defaultInstance by lazy { FirebaseAuth() }

        @JvmStatic
        fun getInstance(): FirebaseAuth = defaultInstance
    }
}
