package app.screens

import R3.h_2
import android.os.CancellationSignal
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.room.RoomSQLiteQuery
import androidx.work.Configuration
import androidx.work.WorkManager
import app.lecture.HistoryQuery
import app.lecture2.PlayerViewModel
import app.lecture2.SearchViewModel2
import app.model.ScreenEvent
import app.player.FirestoreDataSourceHolder
import app.player.LectureRepository
import app.player.ListenStatsRepository
import app.player.PreferenceStore
import app.player.PlayerViewModel as LecturePlayer
import com.melredex.bvks.database.AppDatabase
import com.melredex.bvks.firebase.SyncManager
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A search is recorded in the slot of its kind (plain, deep, knowledge base) and keeps the other slots. */
@RunWith(RobolectricTestRunner::class)
class SearchHistoryRecordingTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
    private val dao = db.searchHistoryDao()

    init {
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        AppDatabase.instance = db
        shadowOf(app).declareActionUnbindable("androidx.media3.session.MediaSessionService")
    }

    private fun row(): ScreenEvent = runBlocking {
        val sql = RoomSQLiteQuery.acquire("SELECT * FROM search_history", 0)
        (h_2.b(dao.db, CancellationSignal(), HistoryQuery(dao, sql, 2)) as List<*>).single() as ScreenEvent
    }

    @Test
    fun eachKindStampsItsOwnSlot() {
        val store = PreferenceStore(app).also { PreferenceStore.instance = it }
        val repository = LectureRepository(db.lectureDao())
        val player = LecturePlayer(app, store, repository, MainScope())
        val lists = SearchViewModel2(repository, player, FirestoreDataSourceHolder(dao), ListenStatsRepository(), app, SavedStateHandle(), SyncManager(app))
        val transcript = PlayerViewModel(repository, player, FirestoreDataSourceHolder(dao), ListenStatsRepository(), app,
            SavedStateHandle(mapOf("id" to 1L, "autoplay" to false)), SyncManager(app))

        runBlocking { SearchHistoryCoroutine(lists, "karma", false)() }
        val plain = row()
        assertTrue(plain.isSearched && plain.searchedAt > 0 && !plain.isCachedSearch && plain.cachedSearchAt == 0L)

        Thread.sleep(5)
        runBlocking { SearchHistoryCoroutine(lists, "karma", true)() }
        val deep = row()
        assertEquals(plain.searchedAt, deep.searchedAt)
        assertTrue(deep.isSearched && deep.isCachedSearch && deep.cachedSearchAt > plain.searchedAt)

        runBlocking { SearchHistoryCoroutine(transcript, "karma", false)() }
        val kb = row()
        assertEquals(listOf(deep.searchedAt, deep.cachedSearchAt), listOf(kb.searchedAt, kb.cachedSearchAt))
        assertTrue(kb.isPlayerSearch && kb.playerSearchedAt >= deep.cachedSearchAt && kb.isSearched && kb.isCachedSearch)
        db.close()
    }
}
