/*
 * Suspend lambda object that returns whatever repository.a_3.c() returns, ignoring its
 * CoroutineScope argument.
 */
package app.deeplink

import M3.d_2
import kotlinx.coroutines.CoroutineScope

class FetchSettingsCoroutine(
    val repository: d_2
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(p1: CoroutineScope): Any? {

        return repository.a_3.c()
    }
}
