package C4

import androidx.credentials.Credential

typealias b_2 = Credential
