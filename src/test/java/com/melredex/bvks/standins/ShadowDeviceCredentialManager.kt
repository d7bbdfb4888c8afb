/*
 * Answers the platform credential service's getCredential. It turns the platform request into a
 * Jetpack one and hands that to GoogleAccountProvider. The provider's answer, result or error, is
 * turned back into platform types for the caller's OutcomeReceiver.
 */
package com.melredex.bvks.standins

import android.content.Context
import android.credentials.Credential
import android.credentials.CredentialManager
import android.credentials.GetCredentialException
import android.credentials.GetCredentialRequest
import android.credentials.GetCredentialResponse
import android.os.CancellationSignal
import android.os.OutcomeReceiver
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CredentialOption
import androidx.credentials.playservices.GoogleAccountProvider
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.concurrent.Executor
import androidx.credentials.GetCredentialRequest as JetpackRequest
import androidx.credentials.GetCredentialResponse as JetpackResponse
import androidx.credentials.exceptions.GetCredentialException as JetpackException

/**
 * The device's credential service (Android 14+), which hands a sign-in request to the installed
 * provider: here the Play-services provider's stand-in. Registered for every run in robolectric.properties.
 */
@Implements(CredentialManager::class)
class ShadowDeviceCredentialManager {

    @Implementation
    fun getCredential(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: OutcomeReceiver<GetCredentialResponse, GetCredentialException>,
    ) {
        // Each platform option is rebuilt through CredentialOption.createFrom from its type, its
        // retrieval and candidate query data, its system-provider flag and its allowed providers,
        // keeping the request's order.
        val options = request.credentialOptions.map {
            CredentialOption.createFrom(it.type, it.credentialRetrievalData, it.candidateQueryData, it.isSystemProviderRequired, it.allowedProviders)
        }
        // The caller's cancellation signal and executor are passed on unchanged, so the callbacks
        // below run wherever the provider sends them.
        GoogleAccountProvider(context).onGetCredential(
            context, JetpackRequest(options), cancellationSignal, executor,
            object : CredentialManagerCallback<JetpackResponse, JetpackException> {
                // Only the credential's type and data bundle are carried into the platform
                // Credential.
                override fun onResult(result: JetpackResponse) =
                    callback.onResult(GetCredentialResponse(Credential(result.credential.type, result.credential.data)))

                // The error keeps its type; a null error message stays null.
                override fun onError(e: JetpackException) =
                    callback.onError(GetCredentialException(e.type, e.errorMessage?.toString()))
            },
        )
    }
}
