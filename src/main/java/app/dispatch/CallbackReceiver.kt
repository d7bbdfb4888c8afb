/*
 * Routes each result this ResultReceiver gets to one of three handlers, chosen by the constructor
 * that built it. The constructor also sets target, and each branch casts target to its own type.
 * Kind 0 completes a future with a SessionResult. Kind 1 attaches a session binder and session
 * token to a weakly held ControllerImpl. Kind 2 turns a sign-in activity result into a credential
 * success or error. Each outcome it reports goes through CredentialControllerBase.cancelOrCallback
 * and then to the outcome receiver on the controller's executor.
 */
package app.dispatch

import android.content.Intent
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Handler
import android.os.Parcelable
import android.os.ResultReceiver
import android.util.Log
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.GetCredentialInterruptedException
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.versionedparcelable.ParcelImpl
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.auth_api.zbap
import com.google.common.util.concurrent.SettableFuture
import credentialprovider.CredentialControllerBase
import identity.SignInClientOptions
import java.lang.ref.WeakReference
import mediasession.ControllerImpl
import mediasession.IMediaSession
import mediasession.IMediaSessionProxy
import signin.BeginSignInController
import androidx.versionedparcelable.ParcelUtils
import androidx.versionedparcelable.VersionedParcelable

public class CallbackReceiver : ResultReceiver {

  // Selects which of the three result handlers this receiver runs.
  @JvmField
  public val kind: Int

  /**
   * Holds the object the kind's branch casts to: a SettableFuture for kind 0, a WeakReference to a
   * ControllerImpl for kind 1, and a BeginSignInController for kind 2.
   */
  @JvmField
  public var target: Any? = null

  public constructor(handler: Handler?, future: SettableFuture<SessionResult>) : super(handler) {
    this.kind = 0
    this.target = future
  }

  /**
   * Leaves target null, so a WeakReference<ControllerImpl> must be stored in target before any
   * result arrives, or the cast in onReceiveResult fails.
   */
  public constructor(handler: Handler?) : super(handler) {
    this.kind = 1
  }

  public constructor(credentialSelector: BeginSignInController, handler: Handler?) : super(handler) {
    this.kind = 2
    this.target = credentialSelector
  }

  @Suppress("UNCHECKED_CAST")
  public override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
    when (this.kind) {
      // A null resultData becomes Bundle.EMPTY, so the future never gets a null bundle.
      0 -> {
        (this.target as SettableFuture<SessionResult>).set(SessionResult(resultCode, resultData ?: Bundle.EMPTY))
        return
      }
      1 -> {
        // If the controller has been collected or no data came back, the result is dropped without
        // any other effect.
        val localCallback = (this.target as WeakReference<*>).get() as ControllerImpl?
        if (localCallback != null && resultData != null) {
          // Both tokens are set under the controller's lock before processPendingCallbacks runs,
          // so queued callbacks see the updated session token.
          synchronized(localCallback.lock) {
            val sessionToken = localCallback.sessionToken
            val iBinder = resultData.getBinder("android.support.v4.media.session.EXTRA_BINDER")
            val session: IMediaSession? = if (iBinder == null) {
              null
            } else {
              // A binder from the same process yields its local IMediaSession; a remote one is
              // wrapped in a proxy that holds the binder.
              val ii = iBinder.queryLocalInterface("android.support.v4.media.session.IMediaSession")
              if (ii != null && ii is IMediaSession) {
                ii
              } else {
                IMediaSessionProxy().also { it.remote = iBinder }
              }
            }
            sessionToken.setExtraBinder(session)

            var token2: VersionedParcelable? = null
            try {
              val tokenBundle = resultData.getParcelable<Bundle>("android.support.v4.media.session.SESSION_TOKEN2")
              if (tokenBundle != null) {
                // Sets the class loader so unparceling the nested entry can resolve ParcelImpl.
                tokenBundle.classLoader = ParcelUtils::class.java.classLoader
                val parcel = tokenBundle.getParcelable<Parcelable>("a")
                // A missing "a" entry or any other parcel type throws here, and the catch below
                // leaves token2 null.
                if (parcel !is ParcelImpl) {
                  throw IllegalArgumentException("Invalid parcel")
                }
                token2 = parcel.mParcel
              }
            } catch (e: RuntimeException) {
              // An unreadable session token is treated as absent.
            }

            localCallback.sessionToken.setSession2Token(token2)
            localCallback.processPendingCallbacks()
          }
        }
        return
      }
      else -> {
        // The sign-in branch needs a result bundle; a null one throws here.
        val bundle = resultData!!
        var handled = false
        val exceptionMapper = CredentialControllerBase.Companion::getCredentialExceptionTypeToException
        val credentialSelectorLocal = this.target as BeginSignInController
        val executor = credentialSelectorLocal.requireExecutor()
        val outcomeReceiver = credentialSelectorLocal.requireCallback()
        val cancellationSignal = credentialSelectorLocal.cancellationSignal
        // When the failure flag is set, the exception type and message strings are mapped to an
        // exception, and no request-code or result-code checks follow.
        if (bundle.getBoolean("FAILURE_RESPONSE")) {
          val exception = exceptionMapper(bundle.getString("EXCEPTION_TYPE"), bundle.getString("EXCEPTION_MESSAGE"))
          CredentialControllerBase.cancelOrCallback(cancellationSignal) { executor.execute { outcomeReceiver.onError(exception) } }
          handled = true
        }

        if (!handled) {
          val activityRequestCode = bundle.getInt("ACTIVITY_REQUEST_CODE")
          val data = bundle.getParcelable<Intent>("RESULT_DATA")
          val expectedReqCode = CredentialControllerBase.requestCode
          // On a request code mismatch the branch only logs, and the outcome receiver gets no
          // callback.
          if (activityRequestCode != expectedReqCode) Log.w("BeginSignIn", "Returned request code $expectedReqCode which  does not match what was given $activityRequestCode")
          else {
            val cancelOnError: (CancellationSignal?, () -> Unit) -> Unit = { signal, onResultOrException ->
              CredentialControllerBase.cancelOrCallback(signal, onResultOrException)
            }
            val onError: (GetCredentialException) -> Unit = { error ->
              executor.execute { outcomeReceiver.onError(error) }
            }
            val signal = credentialSelectorLocal.cancellationSignal
            // Any code other than RESULT_OK (-1) is an error. A code of 0 (RESULT_CANCELED)
            // becomes a cancellation. Any other code, for example 5, becomes an unknown exception
            // whose message reads "activity with result code: 5 indicating not RESULT_OK".
            if (resultCode != -1) {
              var finalException: GetCredentialException = GetCredentialUnknownException("activity with result code: $resultCode indicating not RESULT_OK")
              if (resultCode == 0) finalException = GetCredentialCancellationException("activity is cancelled by the user.")
              cancelOnError(signal) { onError(finalException) }
              handled = true
            }

            if (!handled) {
              try {
                val context = credentialSelectorLocal.context
                Preconditions.checkNotNull(context)
                // Reads the sign-in credential from the returned Intent, and convertResponse then
                // builds the response passed to onResult.
                val credential = zbap(context, SignInClientOptions()).getSignInCredentialFromIntent(data)
                val filteredResponse = credentialSelectorLocal.convertResponse(credential)
                CredentialControllerBase.cancelOrCallback(credentialSelectorLocal.cancellationSignal) {
                  executor.execute { outcomeReceiver.onResult(filteredResponse) }
                }
              } catch (e: ApiException) {
                var mappedException: GetCredentialException = GetCredentialUnknownException(e.message)
                // Status code 16 maps to a cancellation, codes in retryableStatusCodes map to an
                // interrupted error, and all other codes map to an unknown error carrying the
                // exception's message.
                if (e.statusCode == 16) mappedException = GetCredentialCancellationException(e.message)
                else if (CredentialControllerBase.retryableStatusCodes.contains(e.statusCode)) mappedException = GetCredentialInterruptedException(e.message)
                CredentialControllerBase.cancelOrCallback(credentialSelectorLocal.cancellationSignal) {
                  executor.execute { outcomeReceiver.onError(mappedException) }
                }
              } catch (e: GetCredentialException) {
                CredentialControllerBase.cancelOrCallback(credentialSelectorLocal.cancellationSignal) {
                  executor.execute { outcomeReceiver.onError(e) }
                }
              } catch (t: Throwable) {
                CredentialControllerBase.cancelOrCallback(credentialSelectorLocal.cancellationSignal) {
                  executor.execute { outcomeReceiver.onError(GetCredentialUnknownException(t.message)) }
                }
              }
            }
          }
        }
        return
      }
    }
  }
}
