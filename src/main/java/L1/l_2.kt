package L1

import androidx.credentials.GetCredentialRequest

typealias l_2 = GetCredentialRequest
