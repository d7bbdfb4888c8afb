/*
 * Lets compiled call sites reach Compose and app functions: wrapping one item in a list,
 * rememberSaveable, the sign-out reset and Canvas. The composable ones build a composable lambda
 * and invoke it as a (Composer, Int) function, so its body runs inside the caller's composition.
 */
package D0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

object c_2 {
    /** `e0(x)`: `listOf(x)`. */
    @JvmStatic fun <T> e0(item: T): List<T> = listOf(item)

    /** `u0(inputs, saver, init, composer, $changed, $default)`: `rememberSaveable(*inputs, saver = saver, init = init)`. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun <T : Any> u0(inputs: Array<out Any?>, saver: Saver<T, out Any>, init: () -> T, composer: Composer, changed: Int, default: Int): T {
        // Spreading inputs means a change in any one of them drops the saved value and runs init
        // again.
        val remember: @Composable () -> T = { rememberSaveable(*inputs, saver = saver, init = init) }
        return (remember as Function2<Composer, Int, T>).invoke(composer, 0)
    }

    /** `l(context, scope, vm)`: the sign-out local reset, [app.util.CommonUtils2.logout]. */
    @JvmStatic
    fun l(context: android.content.Context, scope: kotlinx.coroutines.CoroutineScope, viewModel: app.lecture2.StubPlaylistDetailViewModel) =
        app.util.CommonUtils2.logout(context, scope, viewModel)

    /** `b(modifier, onDraw, composer, $changed)`: `Canvas(modifier, onDraw)`. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun b(modifier: androidx.compose.ui.Modifier, onDraw: Function1<*, *>, composer: Composer, changed: Int) {
        // The unchecked cast always passes, so an onDraw expecting another argument type fails
        // only when Canvas draws.
        val content: @Composable () -> Unit = {
            androidx.compose.foundation.Canvas(modifier, onDraw as androidx.compose.ui.graphics.drawscope.DrawScope.() -> Unit)
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
