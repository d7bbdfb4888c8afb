package app.dispatch2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController

/** rememberNavController() called with an explicit composer (MainApp had it inlined, with its private saver). */
object NavControllers {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun remember(composer: Composer): NavHostController {
        val body: @Composable () -> NavHostController = { rememberNavController() }
        return (body as (Composer, Int) -> NavHostController)(composer, 0)
    }
}
