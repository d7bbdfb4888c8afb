/*
 * Suspend lambda object that passes its stored uri to repository.a_3.i when invoked, leaving the
 * scope argument unused.
 */
package app.deeplink

import M3.d_2
import android.net.Uri
import kotlinx.coroutines.CoroutineScope

class HandleUriCoroutine(
    val repository: d_2,
    val uri: Uri
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        repository.a_3.i(uri)
    }
}
