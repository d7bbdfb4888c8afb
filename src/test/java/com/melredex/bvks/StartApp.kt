package com.melredex.bvks

import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.work.WorkManager
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.melredex.bvks.firebase.Sync
import com.melredex.bvks.elasticsearch.KnowledgeBaseApi
import androidx.media3.session.MediaSessionService
import com.melredex.bvks.searchserver.SearchServer
import com.melredex.bvks.service.PlaybackNotificationService
import com.melredex.bvks.ui.activities.MainActivity
import java.io.File
import java.time.Instant
import java.util.Date
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import testing.idleUntil
import testing.verifiedAccount

/**
 * The app's start (the README's start command): boots the Application in Robolectric, fills the Firestore stand-in
 * from its data file, signs in a verified account, lets the app's sync bring the lectures in, launches
 * MainActivity, saves a screenshot to target/start-screen.png and prints the texts on the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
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
            // The catalogue and settings the app reads from Firestore (the stand-in starts empty)
            loadFirestoreData()
            // A returning user: the signed-in session outlives the process on a device, so the Application's onCreate
            // runs Sync.initialize with it; here the Application starts before the account exists, so its sync starts now
            verifiedAccount("returning@example.org", "secret12")
            FirebaseAuth.getInstance().signInWithEmailAndPassword("returning@example.org", "secret12")
            Sync.initialize(app)
            val sync = { WorkManager.getInstance(app).getWorkInfosForUniqueWork("BvksSyncWork").get().single().state }
            idleUntil(60, step = ::connectNetwork) { sync().isFinished }
            println("Sync: ${sync()}")
            // and it starts the playback service that the player's controller binds to
            val service = Robolectric.buildService(PlaybackNotificationService::class.java).create().get()
            shadowOf(app).setComponentNameAndServiceForBindService(
                ComponentName(app, PlaybackNotificationService::class.java), service.onBind(Intent(MediaSessionService.SERVICE_INTERFACE))
            )
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val screen = activity.window.decorView
            // until the synced lectures show on the home list
            idleUntil(60) { "Morning Talk on Patience" in textsOf(screen) }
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

    /** Puts each document of the stand-in's data file in its place, through the stand-in's public calls. */
    private fun loadFirestoreData() {
        val gson = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
        val data = FirebaseFirestore::class.java.getResourceAsStream("firestore-data.json")!!.reader().use { gson.fromJson(it, Map::class.java) }
        fun value(v: Any?): Any? = when {
            v is Map<*, *> && v.keys == setOf("timestampValue") -> Timestamp(Date.from(Instant.parse(v["timestampValue"] as String)))
            v is Map<*, *> -> v.mapValues { value(it.value) }
            v is List<*> -> v.map(::value)
            else -> v
        }
        (data["documents"] as Map<*, *>).forEach { (path, fields) -> FirebaseFirestore.getInstance().document(path as String).set(value(fields)!!) }
    }

    /** The host's part: a validated internet connection, told to the callbacks WorkManager's network constraint registers. */
    private fun connectNetwork() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(connectivity.activeNetwork!!, capabilities) }
    }

    private fun textsOf(view: View): List<String> = when {
        // laid out first, as the next frame would
        view is ViewRootForTest -> view.measureAndLayoutForTest().let { textsOf(view.semanticsOwner.unmergedRootSemanticsNode) }
        view is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun textsOf(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { textsOf(it) }
}
