package L1

import androidx.credentials.Credential
import androidx.credentials.GetCredentialResponse

/** `a`: the credential returned. */
val GetCredentialResponse.a: Credential get() = credential
