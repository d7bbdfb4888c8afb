// Stand-in for credentials-play-services-auth's provider (Google sign-in through Play services): answers from the Google account a test sets.
package androidx.credentials.playservices

import android.content.Context
import android.os.CancellationSignal
import android.util.Base64
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CredentialProvider
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnsupportedException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import org.json.JSONObject
import java.util.concurrent.Executor

/**
 * Registered in the manifest under androidx.credentials.CREDENTIAL_PROVIDER_KEY, as the Play-services
 * provider is. A Google ID option gets an ID token for [account] (an unsigned JWT with sub, email and name);
 * with no account set the user has none to pick.
 */
class GoogleAccountProvider(@Suppress("UNUSED_PARAMETER") context: Context) : CredentialProvider {

    /** A Google account on the device. */
    data class Account(val email: String, val displayName: String? = null, val subject: String = email)

    /**
     * Always true in this stub; the Play-services provider reports whether Google Play services
     * are usable on the device.
     */
    override fun isAvailableOnDevice() = true

    override fun onGetCredential(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>,
    ) {
        val chosen = account
        executor.execute {
            if (chosen == null || request.credentialOptions.none { it.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL }) {
                callback.onError(NoCredentialException("No Google account on this device"))
            } else {
                val credential = GoogleIdTokenCredential.Builder()
                    .setId(chosen.email)
                    .setIdToken(idToken(chosen))
                    .setDisplayName(chosen.displayName)
                    .build()
                callback.onResult(GetCredentialResponse(credential))
            }
        }
    }

    override fun onCreateCredential(
        context: Context,
        request: CreateCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>,
    ) {
        // This stub fails every create request, while the Play-services provider can save
        // passwords and passkeys.
        executor.execute { callback.onError(CreateCredentialUnsupportedException("Only Google sign-in is offered")) }
    }

    override fun onClearCredential(
        request: ClearCredentialStateRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<Void?, ClearCredentialException>,
    ) {
        executor.execute { callback.onResult(null) }
    }

    private fun idToken(account: Account): String {
        val claims = JSONObject().put("sub", account.subject).put("email", account.email)
        account.displayName?.let { claims.put("name", it) }
        val flags = Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
        fun part(json: JSONObject) = Base64.encodeToString(json.toString().toByteArray(), flags)
        // The token is unsigned, with "alg" set to none. ID tokens from Google are signed.
        return part(JSONObject().put("alg", "none")) + "." + part(claims) + "."
    }

    companion object {
        /** The account the user picks; null = no Google account. */
        @Volatile
        @JvmStatic
        var account: Account? = null
    }
}
