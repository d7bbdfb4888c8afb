/*
 * Robolectric tests that drive the lecture screen through its navigation route against an
 * in-process stack. That stack is an in-memory Room database, a loopback HTTP server that returns
 * the same silent WAV for every path, the search server as the knowledge-base endpoint, and the
 * playback service bound through the shadow application. Field initialisers run in declaration
 * order, so the search URL property, the database singleton and the cleared repository singletons
 * are in place before AppComponent is asked for its player manager, and the service binder is
 * registered before that player is fetched. Each test starts with openLecture, which leaves
 * lecture 101 loaded and paused, then acts on Compose nodes and checks the media controller, the
 * preferences or the player.
 */
package com.melredex.bvks.player

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import androidx.media3.session.MediaSessionService
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.room.Room
import app.factory.AppComponent
import app.factory.AppViewModelFactory
import app.lecture.ui.NavigationCallback
import app.lecture2.PlayerViewModel
import app.player.LectureRepository
import app.player.ListenStatsRepository
import app.player.NetworkAccess
import app.player.PreferenceStore
import app.screens.LectureRoute
import app.ui.widgets.AlphaModifier
import com.google.firebase.auth.FirebaseAuth
import com.melredex.bvks.database.AppDatabase
import com.melredex.bvks.elasticsearch.KnowledgeBaseApi
import com.melredex.bvks.searchserver.SearchServer
import com.melredex.bvks.service.PlaybackNotificationService
import com.melredex.bvks.viewmodels.lecture
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.initWorkManager
import testing.withComposeHost
import java.net.InetSocketAddress
import java.time.Duration

/** The lecture screen opened through its route, over the playback service and the search server's transcript. */
@RunWith(RobolectricTestRunner::class)
class LectureScreenTest {
    /**
     * Not a rule on its own: withComposeHost wraps it into the single rule below.
     */
    private val compose = createComposeRule()
    @get:Rule val rules: TestRule = withComposeHost(compose)

    /**
     * The property is set as soon as the server starts, before the component below is built, so
     * any reader of KnowledgeBaseApi.BASE_URL_SETTING gets this server's URL.
     */
    private val search = SearchServer().start().also { System.setProperty(KnowledgeBaseApi.BASE_URL_SETTING, it.url) }
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Every request to the audio server gets these bytes whatever the path, so 101.wav and 102.wav
     * are the same sample.
     */
    private val audio = LectureScreenTest::class.java.getResourceAsStream("/audio/silence.wav")!!.readBytes()
    /**
     * Port 0 lets the system pick a free port; media URLs read it back through
     * server.address.port. Each exchange sends the full length as the header, then the body, then
     * closes.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { it.sendResponseHeaders(200, audio.size.toLong()); it.responseBody.write(audio); it.close() }
        start()
    }
    /**
     * Main-thread queries are allowed so that DAO calls made on the UI thread do not make Room
     * throw.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
    /**
     * The three singletons are nulled so none keeps an instance from an earlier test. The two
     * get() calls build the preference store and lecture manager before the player manager is
     * fetched.
     */
    private val component = run {
        AppDatabase.instance = db
        NetworkAccess.connectivityManager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        initWorkManager(app) { it.run() }
        LectureRepository.instance = null
        PreferenceStore.instance = null
        ListenStatsRepository.instance = null
        AppComponent.get(app).also { it.preferenceStore.get(); it.lectureManager.get() }
    }
    /**
     * The binder returned for SERVICE_INTERFACE is registered with the shadow application, so a
     * bindService to PlaybackNotificationService reaches this service's session.
     */
    private val service = Robolectric.buildService(PlaybackNotificationService::class.java).create().also {
        val binder = it.get().onBind(Intent(MediaSessionService.SERVICE_INTERFACE))
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PlaybackNotificationService::class.java), binder)
    }
    /**
     * Fully qualified because PlayerViewModel in this file names the screen's view model from
     * app.lecture2.
     */
    private val player = component.playerManager.get() as app.player.PlayerViewModel
    private val signedIn = FirebaseAuth.getInstance().createUserWithEmailAndPassword("lecture-screen@example.org", "secret12")

    @After
    fun close() {
        // Safe call: mediaController is null if it never connected. It is released before the
        // service it is bound to is destroyed.
        player.mediaController?.release()
        service.destroy()
        server.stop(0)
        search.stop()
    }

    /**
     * The compose rule's waitForIdle is the step taken between checks.
     */
    private fun idleUntil(check: () -> Boolean) = testing.idleUntil(step = { compose.waitForIdle() }, check = check)

    /** Opens lecture 101 (the search server has its transcript) through the route with autoplay, as a lecture card does. */
    private fun openLecture(): Pair<PlayerViewModel, MediaController> {
        // The lecture is stored before navigating, with a media URL on the local audio server.
        runBlocking { db.lectureDao().insertLecture(lecture(101).apply { mediaUrl = "http://127.0.0.1:${server.address.port}/101.wav" }) }
        // The controller must be connected before the screen is set, since the listener below is
        // added through `!!` on it.
        idleUntil { player.mediaController?.isConnected == true }
        lateinit var nav: NavHostController
        compose.setContent {
            nav = rememberNavController()
            NavHost(nav, "start") {
                composable("start") {}
                @Suppress("UNCHECKED_CAST")
                composable(LectureRoute.route as String, LectureRoute.arguments as List<NamedNavArgument>) {
                    AlphaModifier.ActionsScreen(null, {}, {}, NavigationCallback(nav, 0), null)
                }
            }
        }
        val controller = player.mediaController!!
        var played = false
        // The listener is added before navigation so that no playing state is missed.
        controller.addListener(object : Player.Listener {
            // Once true, played stays true through the OR.
            override fun onIsPlayingChanged(isPlaying: Boolean) { played = played || isPlaying }
            // The four-second sample can play out within one step of the clock, so the controller may never see it
            // playing: reaching its end counts as played too.
            override fun onPlaybackStateChanged(state: Int) { played = played || state == Player.STATE_ENDED }
        })
        // The second argument of createRoute is the autoplay flag from the doc comment above.
        compose.runOnUiThread { nav.navigate(LectureRoute.createRoute(101, true)) }
        idleUntil { played && controller.currentMediaItem?.mediaId == "101" }
        // Paused, so each test starts from lecture 101 at rest.
        compose.runOnUiThread { controller.pause() }
        // Taken from the current back stack entry, so the provider hands back the same view model
        // instance the screen uses, not a new one.
        val screen = ViewModelProvider(nav.currentBackStackEntry!!, AppViewModelFactory(component))[PlayerViewModel::class.java]
        return screen to controller
    }

    @Test
    fun openingTheLectureRoutePlaysItAndATapOnATranscriptLineSeeksThere() {
        val (screen, controller) = openLecture()
        // The title can appear in more than one node, so only the first is checked.
        compose.onAllNodes(hasText("Lecture 101")).onFirst().assertExists()

        compose.onNodeWithText("Transcripts").performClick()
        // Waits for the search server's transcript to load before its lines are replaced below.
        idleUntil { compose.onAllNodes(hasText("patience is steady practice", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        // The sample lecture is four seconds long: its own lines stand in for the server's.
        screen.transcript.value = listOf(0L to "Om", 3000L to "the river")
        // Rewinding first means a position of 3000 ms can only come from the tap on the line timed
        // at 3000 ms.
        compose.runOnUiThread { controller.seekTo(0) }
        idleUntil { controller.currentPosition == 0L }
        compose.onNodeWithText("the river").performClick()
        idleUntil { controller.currentPosition == 3000L }
    }

    @Test
    fun theSpeedAndTheSleepTimerChosenOnTheScreenActOnThePlayer() {
        val (_, controller) = openLecture()
        // The chip showing the current speed opens the speed choices.
        compose.onNodeWithText("1.0x").performClick()
        compose.onNodeWithText("1.25x").performClick()
        idleUntil { controller.playbackParameters.speed == 1.25f }

        // Playing before setting the timer lets the timer's pause show as playWhenReady turning
        // false.
        compose.runOnUiThread { controller.play() }
        compose.onNodeWithContentDescription("More options").performClick()
        compose.onNodeWithText("Sleep timer").performClick()
        compose.onNodeWithText("10 minutes").performClick()
        assertEquals("10 min.", player.sleepTimerOption)
        // Advancing the main looper's clock by the ten chosen minutes lets the timer fire, after
        // which the option reads Off again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10))
        idleUntil { !controller.playWhenReady }
        assertEquals("Off", player.sleepTimerOption)
    }

    @Test
    fun aTapOnAnotherQueuedLectureAsksFirstThenPlaysIt() {
        val (_, controller) = openLecture()
        runBlocking { db.lectureDao().insertLecture(lecture(102).apply { mediaUrl = "http://127.0.0.1:${server.address.port}/102.wav" }) }
        compose.runOnUiThread { player.addToPlaylist(lecture(102).apply { mediaUrl = "http://127.0.0.1:${server.address.port}/102.wav" }) }
        compose.onNodeWithText("Lecture 102").performClick()
        compose.onNodeWithText("Cancel").performClick()
        assertEquals("101", controller.currentMediaItem?.mediaId)
        compose.onNodeWithText("Lecture 102").performClick()
        compose.onNodeWithText("Play").performClick()
        idleUntil { controller.currentMediaItem?.mediaId == "102" }
    }

    @Test
    fun theTimestampToggleReloadsTheTranscriptWithItsTimes() {
        openLecture()
        compose.onNodeWithText("Transcripts").performClick()
        idleUntil { compose.onAllNodes(hasText("Patience is not waiting idly", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Show timestamps").performClick()
        // With timestamps on, each line starts with its time, here 1:20.
        idleUntil { compose.onAllNodes(hasText("(1:20)  Patience is not waiting idly", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        // The toggle is persisted under kb_show_timestamp.
        assertTrue(PreferenceStore.instance!!.sharedPreferences.getBoolean("kb_show_timestamp", false))
    }

    @Test
    fun afterFiveMinutesOnThePlayerTheRateCardShowsAndRateRemembersTheReview() {
        openLecture()
        compose.onNodeWithText("Enjoying the app?").assertDoesNotExist()
        // 300 steps of 1000 ms on the compose clock make the five minutes of the test's name.
        repeat(300) { compose.mainClock.advanceTimeBy(1000) }
        compose.onNodeWithText("Enjoying the app?").assertExists()
        compose.onNodeWithText("Rate").performClick()
        compose.onNodeWithText("Enjoying the app?").assertDoesNotExist()
        // Tapping Rate both hides the card and records review_prompted.
        assertTrue(PreferenceStore.instance!!.preferences.getBoolean("review_prompted", false))
    }
}
