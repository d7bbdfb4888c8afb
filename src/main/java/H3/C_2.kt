/*
 * Caches a paging flow in a scope so collectors share loaded pages while the scope lives.
 */
package H3

import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

object C_2 {
    /** flow.cachedIn(scope). */
    @JvmStatic fun <T : Any> a(flow: Flow<PagingData<T>>, scope: CoroutineScope): Flow<PagingData<T>> =
        flow.cachedIn(scope)
}
