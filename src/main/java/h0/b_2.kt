/*
 * Creates a remembered composable lambda from outside composable code by running
 * rememberComposableLambda inside the composer it is given.
 */
package h0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda

object b_2 {
    /** rememberComposableLambda(key, tracked = true, block). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun c(key: Int, block: Any, composer: Composer): ComposableLambda {
        // The assignment happens while the body runs synchronously below, so the lambda is set
        // before the return.
        lateinit var lambda: ComposableLambda
        val body: @Composable () -> Unit = { lambda = rememberComposableLambda(key, true, block) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
        return lambda
    }
}
