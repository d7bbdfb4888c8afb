package com.melredex.bvks.viewmodels

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import app.lecture.LectureSearchList
import app.lecture.LectureTags
import app.lecture.LectureTitle
import app.lecture.LectureTranslation
import app.lecture.LectureType
import androidx.lifecycle.ViewModel
import app.factory.AppComponent
import app.factory.DescendingCountComparator
import app.factory.ViewModelFactory
import app.factory.viewModelCases
import app.player.FirestoreDataSourceHolder
import app.player.LectureRepository
import app.player.ListenStatsRepository
import app.player.NetworkAccess
import app.player.PlayerViewModel
import app.player.PreferenceStore
import com.melredex.bvks.database.AppDatabase
import com.melredex.bvks.firebase.SyncManager
import com.melredex.bvks.model.Lecture
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.melredex.bvks.service.PlaybackNotificationService
import java.util.Date
import testing.initWorkManager

/** The app's singletons as its wiring builds them, over an in-memory catalogue. */
class AppDeps {
    val app: Application = RuntimeEnvironment.getApplication()
    val db: AppDatabase = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
    val component: AppComponent
    val store: PreferenceStore
    val repository: LectureRepository
    val player: PlayerViewModel
    val syncManager: SyncManager

    init {
        AppDatabase.instance = db
        NetworkAccess.connectivityManager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        initWorkManager(app) { it.run() }
        // No playback service runs under these tests: the player's controller stays unconnected.
        shadowOf(app).declareComponentUnbindable(ComponentName(app, PlaybackNotificationService::class.java))
        // The singletons a previous test published are not this test's.
        LectureRepository.instance = null
        PreferenceStore.instance = null
        ListenStatsRepository.instance = null
        component = AppComponent.get(app)
        store = component.preferenceStore.get() as PreferenceStore
        repository = component.lectureManager.get() as LectureRepository
        player = component.playerManager.get() as PlayerViewModel
        syncManager = component.syncManager.get() as SyncManager
    }

    /** The view model of class [T] as `hiltViewModel<T>()` gets it: built by the factory's case for [T]. */
    inline fun <reified T : ViewModel> viewModel(args: Map<String, Any?> = emptyMap()): T =
        ViewModelFactory(component, DescendingCountComparator(SavedStateHandle(args)), viewModelCases.getValue(T::class.java)).get() as T

    /** The seven arguments most view models take, in the factory's order. */
    fun <T> std7(args: Map<String, Any?> = emptyMap(), build: (LectureRepository, PlayerViewModel, FirestoreDataSourceHolder, ListenStatsRepository, Application, SavedStateHandle, SyncManager) -> T): T =
        build(repository, player, FirestoreDataSourceHolder(db.searchHistoryDao()), ListenStatsRepository(), app, SavedStateHandle(args), syncManager)

    /** Leaves the in-memory catalogue open: closing it while a view model's query still opens it on
     *  Room's threads deadlocks Room (close holds its lock while the opening query waits on it). */
    fun close() {}
}

fun lecture(id: Long, favourite: Boolean = false, downloaded: Boolean = false, date: Long = 1_700_000_000_000 + id) = Lecture(
    id, "Lecture $id", LectureTitle(listOf("Lecture $id")), "English", "Seminars", "file:///lecture$id.mp3",
    null, "Vrindavan", "India", Date(date), LectureTranslation(listOf()), "BG 2.13", 600,
    LectureSearchList(listOf()), LectureTags(listOf()), null, LectureType(listOf()), null, 0, "doc$id", 0,
    false, favourite, downloaded, "lectures/doc$id", 0, 0,
)
