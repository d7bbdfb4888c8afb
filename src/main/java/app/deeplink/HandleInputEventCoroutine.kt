package app.deeplink

import M3.d_2
import android.net.Uri
import android.view.InputEvent
import qa.E_2

class HandleInputEventCoroutine(
    val repository: d_2,
    val uri: Uri,
    val inputEvent: InputEvent
) : suspend (E_2) -> Unit {

    /**
     * p1 is unused; forwards the uri and inputEvent captured at construction.
     */
    override suspend fun invoke(p1: E_2) {

        repository.a_3.f(uri,inputEvent)
    }
}
