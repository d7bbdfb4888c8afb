package app.lecture.ui

import android.app.Activity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import app.ui.lambdas.SignInContentLambda
import theme.AppTheme

/**
 * The "signin" route's content: the sign-in screen (PlayerScreenContent kind 2's body, written as
 * SignInContentLambda) in the light theme, hosted by the navigation's activity.
 */
object SignInEntry {
    val content = object : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
        override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
            val screen: @Composable () -> Unit = {
                AppTheme(darkTheme = false, dynamicColor = false) {
                    SignInContentLambda(LocalContext.current as Activity).Content()
                }
            }
            @Suppress("UNCHECKED_CAST")
            (screen as Function2<Composer, Int, Unit>).invoke(composer, 1)
        }
    }
}
