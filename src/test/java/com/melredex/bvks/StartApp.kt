package com.melredex.bvks

import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.melredex.bvks.elasticsearch.KnowledgeBaseApi
import androidx.media3.session.MediaSessionService
import com.melredex.bvks.searchserver.SearchServer
import com.melredex.bvks.service.PlaybackNotificationService
import com.melredex.bvks.ui.activities.MainActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's start (the README's start command): boots the Application in Robolectric, launches
 * MainActivity, saves a screenshot to target/start-screen.png and prints the texts on the screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        // The search API stand-in runs for the app's whole start, at the URL the app reads
        val search = SearchServer().start()
        System.setProperty(KnowledgeBaseApi.BASE_URL_SETTING, search.url)
        try {
            val app = RuntimeEnvironment.getApplication()
            println("Started ${app.javaClass.name}; search API stand-in at ${search.url}")
            // A device creates the manifest's providers at process start; Robolectric on first use:
            // androidx.startup's provider initializes WorkManager
            app.contentResolver.acquireContentProviderClient("com.melredex.bvks.androidx-startup")?.close()
            // and it starts the playback service that the player's controller binds to
            val service = Robolectric.buildService(PlaybackNotificationService::class.java).create().get()
            shadowOf(app).setComponentNameAndServiceForBindService(
                ComponentName(app, PlaybackNotificationService::class.java), service.onBind(Intent(MediaSessionService.SERVICE_INTERFACE))
            )
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val screen = activity.window.decorView
            val screenshot = Bitmap.createBitmap(screen.width.coerceAtLeast(1), screen.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            try {
                screen.draw(Canvas(screenshot))
                val file = File("target/start-screen.png")
                file.outputStream().use { screenshot.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("Screenshot: ${file.absolutePath}")
            } catch (e: NullPointerException) {
                // Robolectric's legacy graphics has no bitmap for Compose's vector-icon cache
                println("No screenshot: this host's graphics can't draw the screen's icons (${e.message})")
            }
            println("Texts on the screen:")
            textsOf(screen).forEach { println("  $it") }
        } finally {
            search.stop()
        }
    }

    private fun textsOf(view: View): List<String> = when {
        view is ViewRootForTest -> textsOf(view.semanticsOwner.unmergedRootSemanticsNode)
        view is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun textsOf(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { textsOf(it) }
}
