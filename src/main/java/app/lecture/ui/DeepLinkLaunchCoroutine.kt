/*
 * Reads the dynamic link for the intent and takes its lectureId query parameter as a Long. It then
 * launches LoadSessionCoroutine on the main dispatcher, passing the id, the controller and the
 * handled flag. Any exception along the way is caught and logged with its message, and then no
 * launch happens.
 */
package app.lecture.ui

import androidx.navigation.NavController
import android.content.Intent
import app.logging.ErrorLogger
import com.bumptech.glide.c_2
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Coroutine that resolves the dynamic link data of [intent] and hands the
 * lecture id it carries to the main dispatcher.
 */
@Suppress("detekt:TooGenericExceptionCaught")
internal suspend fun DeepLinkLaunchCoroutine(
    navController: NavController,
    intent: Intent,
    handled: Ref.BooleanRef,
    scope: CoroutineScope
) {
    try {
        val dynamicLink = FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
        val pendingDynamicLinkData = c_2.j(dynamicLink)
        val data = pendingDynamicLinkData.link
        val q =
            data?.getQueryParameter("lectureId")
        // A missing link, a missing parameter or a non-numeric value all become 0. For example,
        // lectureId=abc gives 0, while lectureId=42 gives 42.
        val n = q?.toLongOrNull() ?: 0L
        val mainDispatcher = Dispatchers.Main
        @Suppress("UNCHECKED_CAST")
        scope.launch(mainDispatcher, block = LoadSessionCoroutine(navController, n, handled, null) as suspend CoroutineScope.() -> Unit)
    } catch (e: Exception) {
        ErrorLogger.logError("BvksApp", "Exception in deep links, " + e.message)
    }
}
