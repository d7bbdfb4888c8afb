package app.deeplink

import M3.d_2
import android.net.Uri
import qa.E_2

class HandleUriCoroutine(
    val repository: d_2,
    val uri: Uri
) : suspend (E_2) -> Unit {

    /**
     * p1 is unused; each run forwards the same captured uri.
     */
    override suspend fun invoke(p1: E_2) {
        repository.a_3.i(uri)
    }
}
