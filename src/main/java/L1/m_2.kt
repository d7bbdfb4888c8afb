package L1

import androidx.credentials.Credential
import androidx.credentials.GetCredentialResponse

typealias m_2 = GetCredentialResponse

/** `a`: the credential returned. */
val GetCredentialResponse.a: Credential get() = credential
