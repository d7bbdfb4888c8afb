/*
 * Calls rememberSystemUiController from code that holds only a Composer.
 */
package systemui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.accompanist.systemuicontroller.rememberSystemUiController

@Suppress("UNCHECKED_CAST")
object SystemUi {
    fun remember(composer: Composer): SystemUiController {
        val body: @Composable () -> SystemUiController = { rememberSystemUiController() }
        // A composable lambda compiles to a (Composer, Int) function; 0 is its $changed argument.
        return (body as Function2<Composer, Int, SystemUiController>).invoke(composer, 0)
    }
}
