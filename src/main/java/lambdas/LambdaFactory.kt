/*
 * Same call as ComposableLambdas.create: composableLambda with tracking on, kept in the passed
 * composer.
 */
package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

object LambdaFactory {
    fun composable(key: Int, block: Any, composer: Composer): ComposableLambda = composableLambda(composer, key, true, block)
}
