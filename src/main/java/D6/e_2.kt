package D6

import android.os.Bundle
import androidx.compose.ui.unit.sp
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential

object e_2 {
    /** `b0(n)`: `n.sp`, packed as the compiled calls carry a text unit. */
    @JvmStatic fun b0(n: Int): Long = n.sp.rawBits()

    /** `a0(n)`: `n.sp`, packed. */
    @JvmStatic fun a0(n: Double): Long = n.sp.rawBits()

    /** `K(data)`: the Google ID token credential held in a custom credential's data. */
    @JvmStatic fun K(data: Bundle): GoogleIdTokenCredential = GoogleIdTokenCredential.createFrom(data)
}

/** The packed form of a text unit: its type in the high word, the bits of its value in the low one. */
private fun androidx.compose.ui.unit.TextUnit.rawBits(): Long =
    (if (isSp) 1L shl 32 else 2L shl 32) or (value.toRawBits().toLong() and 0xffffffffL)

/** `K(data).c`: the ID token. */
val GoogleIdTokenCredential.c: String get() = idToken
