/*
 * Wraps Guava's immediateFuture: a future already completed with the given value.
 */
package futures

import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

object FutureUtils {
    @JvmStatic
    fun <T> immediate(value: T): ListenableFuture<T> = Futures.immediateFuture(value)
}
