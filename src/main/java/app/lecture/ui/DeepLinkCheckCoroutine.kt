/*
 * Launches DeepLinkLaunchCoroutine in the given scope on the IO dispatcher, but only when the
 * handled flag is true. It returns without waiting for that work to finish.
 */
package app.lecture.ui

import androidx.navigation.NavController
import android.content.Intent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Starts deep link processing on the IO dispatcher when [handled] is set.
 */
internal suspend fun DeepLinkCheckCoroutine(
    navController: NavController,
    intent: Intent,
    handled: Ref.BooleanRef,
    scope: CoroutineScope
) {
    // A false flag returns here, so nothing is launched.
    if (!handled.element) {
        return
    }
    val dispatcher = Dispatchers.IO
    scope.launch(dispatcher) {
        DeepLinkLaunchCoroutine(
            navController,
            intent,
            handled,
            scope
        )
    }
}
