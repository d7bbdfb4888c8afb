/*
 * Suspend lambda object that hands its stored uri and inputEvent to repository.a_3.f when invoked,
 * leaving the CoroutineScope argument unused.
 */
package app.deeplink

import M3.d_2
import android.net.Uri
import android.view.InputEvent
import kotlinx.coroutines.CoroutineScope

class HandleInputEventCoroutine(
    val repository: d_2,
    val uri: Uri,
    val inputEvent: InputEvent
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {

        repository.a_3.f(uri,inputEvent)
    }
}
