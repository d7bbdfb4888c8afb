package app.compose.runtime

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

/** rememberComposableLambda(key, tracked = true, block) with an explicit composer. */
object ComposableBlocks {
    @JvmStatic
    fun rememberBlock(key: Int, block: Any, composer: androidx.compose.runtime.Composer): ComposableLambda =
        composableLambda(composer, key, true, block)
}
