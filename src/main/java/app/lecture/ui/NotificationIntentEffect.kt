package app.lecture.ui

import android.content.Intent
import androidx.navigation.NavController
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** The home route's launch effect: follows the launch intent's dynamic link while [pending] is set. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun NotificationIntentEffect(
    navController: NavController, unused: Any?, intent: Intent?, pending: Ref.BooleanRef?, scope: CoroutineScope?,
): Function2<*, *, *> {
    val effect: suspend CoroutineScope.() -> Unit = {
        if (intent != null && pending != null) DeepLinkCheckCoroutine(navController, intent, pending, scope ?: this)
    }
    return effect as Function2<*, *, *>
}
