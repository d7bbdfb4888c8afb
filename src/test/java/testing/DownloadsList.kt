package testing

import android.app.Application
import android.content.ComponentName
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import app.lecture2.DownloadsViewModel
import app.player.FirestoreDataSourceHolder
import app.player.LectureRepository
import app.player.ListenStatsRepository
import app.player.PlayerViewModel
import app.player.PreferenceStore
import com.melredex.bvks.database.AppDatabase
import com.melredex.bvks.firebase.SyncManager
import com.melredex.bvks.model.Lecture
import com.melredex.bvks.service.PlaybackNotificationService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** An in-memory catalogue and a downloads list over it, whose player has no session service to bind. */
class DownloadsList {
    val app: Application = RuntimeEnvironment.getApplication()
    val store = PreferenceStore(app).also { PreferenceStore.instance = it }
    val db: AppDatabase = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build().also { AppDatabase.instance = it }
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    init {
        initWorkManager(app)
        shadowOf(app).declareComponentUnbindable(ComponentName(app, PlaybackNotificationService::class.java))
    }

    /** Stores [lectures], then builds the list's view model (its player reads the store as it is now). */
    fun viewModel(lectures: List<Lecture>): DownloadsViewModel {
        runBlocking { lectures.forEach { db.lectureDao().insertLecture(it) } }
        val repository = LectureRepository(db.lectureDao())
        return DownloadsViewModel(repository, PlayerViewModel(app, store, repository, scope),
            FirestoreDataSourceHolder(db.searchHistoryDao()), ListenStatsRepository(), app, SavedStateHandle(), SyncManager(app))
    }

    /** The database stays open: the view model's writes may still be finishing when a test ends. */
    fun close() = scope.cancel()
}
