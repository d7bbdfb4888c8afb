package app.deeplink

import M3.d_2
import qa.E_2

class FetchSettingsCoroutine(
    val repository: d_2
) : suspend (E_2) -> Any? {

    /**
     * p1 is unused; whatever a_3.c() returns is passed through unchanged.
     */
    override suspend fun invoke(p1: E_2): Any? {

        return repository.a_3.c()
    }
}
