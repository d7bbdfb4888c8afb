package A

import android.content.Context
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

/** The controller factory of rememberNavController (kind 11): a controller with the Compose navigators. */
class a_2(private val context: Context, private val kind: Int) : () -> NavHostController {
    override fun invoke(): NavHostController =
        NavHostController(context).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            navigatorProvider.addNavigator(DialogNavigator())
        }
}
