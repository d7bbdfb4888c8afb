package testing

import R3.h_2
import android.content.Context
import android.os.CancellationSignal
import android.os.Looper
import androidx.room.RoomSQLiteQuery
import androidx.work.Configuration
import app.lecture.HistoryQuery
import androidx.work.WorkManager
import app.lecture.LectureSearchList
import app.lecture.LectureTags
import app.lecture.LectureTitle
import app.lecture.LectureTranslation
import app.lecture.LectureType
import com.google.firebase.auth.FirebaseAuth
import app.model.ScreenEvent
import com.melredex.bvks.database.AppDatabase
import com.melredex.bvks.model.Lecture
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.Date
import java.util.concurrent.Executor

/** Sets WorkManager up once per process, as the app's start provider does on a device; [executor] runs its work, else its own threads. */
fun initWorkManager(context: Context, executor: Executor? = null) {
    if (!WorkManager.isInitialized()) {
        WorkManager.initialize(context, Configuration.Builder().apply { executor?.let { setExecutor(it) } }.build())
    }
}

/** Runs the main looper (and its clock) in 50 ms steps, [step] before each, until [check] holds; fails after [seconds]. */
fun idleUntil(seconds: Long = 15, step: () -> Unit = {}, check: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000
    while (!check() && System.currentTimeMillis() < end) {
        step()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(5)
    }
    assertTrue(check())
}

/** A four-second lecture (the test sample's length) whose media is at [url]. */
fun servedLecture(id: Long, url: String) = Lecture(
    id, "Lecture $id", LectureTitle(listOf("Lecture $id")), "English", "Seminars", url, null,
    null, null, Date(1_700_000_000_000), LectureTranslation(listOf()), null, 4, LectureSearchList(listOf()),
    LectureTags(listOf()), null, LectureType(listOf()), null, 0, "doc$id", 0, false, false, false, "", 0, 0,
)

/** Serves [audio] (the test sample) at /lecture.wav on a free local port: its first 3 s, then the rest is held until [release] opens, so playback waits there for data. */
fun heldLectureServer(audio: ByteArray, release: CountDownLatch): HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
    createContext("/lecture.wav") {
        it.sendResponseHeaders(200, audio.size.toLong())
        it.responseBody.write(audio, 0, audio.size * 3 / 4)
        it.responseBody.flush()
        release.await()
        it.close()
    }
    start()
}

/** A signed-out account of the auth stand-in whose email is verified, as the sign-in form expects. */
fun verifiedAccount(email: String, password: String) {
    val auth = FirebaseAuth.getInstance()
    auth.createUserWithEmailAndPassword(email, password)
    auth.currentUser!!.sendEmailVerification()
    auth.applyActionCode(auth.sentEmails.last { it.to == email }.code)
    auth.signOut()
}

/** The search history's rows, read with the app's own history query. */
fun historyRows(db: AppDatabase): List<ScreenEvent> = runBlocking {
    val dao = db.searchHistoryDao()
    (h_2.b(dao.db, CancellationSignal(), HistoryQuery(dao, RoomSQLiteQuery.acquire("SELECT * FROM search_history", 0), 2)) as List<*>)
        .map { it as ScreenEvent }
}

/** The search API stand-in (over [data]) on a free port, set as the app's base URL (the app's repository, kept from an earlier test, asks it too). */
fun startSearchServer(data: com.melredex.bvks.searchserver.SearchData = com.melredex.bvks.searchserver.SearchData.load()): com.melredex.bvks.searchserver.SearchServer =
    com.melredex.bvks.searchserver.SearchServer(data).start().also {
        System.setProperty(com.melredex.bvks.elasticsearch.KnowledgeBaseApi.BASE_URL_SETTING, it.url)
        app.player.LectureRepository.instance?.searchApi = null
    }

/** Stops the stand-in and clears the base-URL setting. */
fun com.melredex.bvks.searchserver.SearchServer.stopServing() {
    stop()
    System.clearProperty(com.melredex.bvks.elasticsearch.KnowledgeBaseApi.BASE_URL_SETTING)
}
