package app.lecture.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/**
 * Navigation destination content that renders `LectureScreen` with its defaults.
 */
val RouteScreen: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    LectureScreen()
}
