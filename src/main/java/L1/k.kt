package L1

import android.os.Bundle
import androidx.credentials.Credential

/** `a`: the credential's type. */
val Credential.a: String get() = type

/** `b`: the credential's data. */
val Credential.b: Bundle get() = data
