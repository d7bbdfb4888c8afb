package I4

import android.content.Context
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** `a_2(15)`: the credential manager as the account deletion builds it; `o` = getCredential. */
class a_2(@Suppress("unused") private val kind: Int) {
    /** getCredential(context, request), called from a compiled state machine with its continuation. */
    fun o(context: Context, request: GetCredentialRequest, continuation: Continuation<Any?>): Any? =
        suspend { CredentialManager.create(context).getCredential(context, request) }
            .startCoroutineUninterceptedOrReturn(continuation)
}
