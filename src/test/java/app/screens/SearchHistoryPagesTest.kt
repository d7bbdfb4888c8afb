package app.screens

import R3.h_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import app.data.DaoCallable
import app.lecture2.SearchViewModel2
import app.player.FirestoreDataSourceHolder
import app.player.LectureRepository
import app.player.ListenStatsRepository
import app.player.PlayerViewModel
import app.player.PreferenceStore
import app.model.ScreenEvent
import com.melredex.bvks.database.AppDatabase
import com.melredex.bvks.firebase.SyncManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkManager

/** The search history's three pages, each with its kind of search newest first, and clearing them. */
@RunWith(RobolectricTestRunner::class)
class SearchHistoryPagesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
    private val dao = db.searchHistoryDao()

    init {
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        AppDatabase.instance = db
        // No player session here: the history needs none.
        shadowOf(app).declareActionUnbindable("androidx.media3.session.MediaSessionService")
    }

    private fun viewModel(): SearchViewModel2 {
        val store = PreferenceStore(app).also { PreferenceStore.instance = it }
        val repository = LectureRepository(db.lectureDao())
        return SearchViewModel2(
            repository, PlayerViewModel(app, store, repository, MainScope()), FirestoreDataSourceHolder(dao),
            ListenStatsRepository(), app, SavedStateHandle(), SyncManager(app),
        )
    }

    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

    @Test
    fun eachPageListsItsSearchesAndClearingEmptiesThem() {
        runBlocking {
            h_2.c(dao.db, DaoCallable(dao, ScreenEvent("karma", 10, 0, 0, true, false, false), 4))
            h_2.c(dao.db, DaoCallable(dao, ScreenEvent("atma", 20, 5, 0, true, true, false), 4))
            h_2.c(dao.db, DaoCallable(dao, ScreenEvent("yoga", 0, 0, 30, false, false, true), 4))
        }
        val vm = viewModel()
        idle()
        assertEquals(listOf("atma", "karma"), vm.recentSearches.value!!.map { it.query })
        assertEquals(listOf("atma"), vm.deepSearches.value!!.map { it.query })
        assertEquals(listOf("yoga"), vm.kbSearches.value!!.map { it.query })

        @Suppress("UNCHECKED_CAST")
        vm.viewModelScope.launch(block = LectureSyncCoroutine(vm, null) as suspend CoroutineScope.() -> Unit)
        idle()
        assertEquals(emptyList<String>(), viewModel().let { idle(); it.recentSearches.value!!.map { e -> e.query } })
        db.close()
    }
}
