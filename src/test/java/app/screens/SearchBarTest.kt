package app.screens

import R3.h_2
import android.os.CancellationSignal
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.room.RoomSQLiteQuery
import androidx.work.Configuration
import androidx.work.WorkManager
import app.lecture.HistoryQuery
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
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.withComposeHost

/** A search submitted from the bar runs and is recorded in the plain slot of the history. */
@OptIn(ExperimentalMaterial3Api::class)
@RunWith(RobolectricTestRunner::class)
class SearchBarTest {
    private val compose = createComposeRule()
    @get:Rule val rules: TestRule = withComposeHost(compose)
    private val app = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
    private val dao = db.searchHistoryDao()

    @Test
    fun submittedSearchIsRecorded() {
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        AppDatabase.instance = db
        shadowOf(app).declareActionUnbindable("androidx.media3.session.MediaSessionService")
        val store = PreferenceStore(app).also { PreferenceStore.instance = it }
        val repository = LectureRepository(db.lectureDao())
        val vm = SearchViewModel2(repository, LecturePlayer(app, store, repository, MainScope()), FirestoreDataSourceHolder(dao),
            ListenStatsRepository(), app, SavedStateHandle(), SyncManager(app))
        var submitted = 0
        compose.setContent {
            var text by remember { mutableStateOf("") }
            BitmapLoader.SearchBar(text, { text = it ?: "" }, { submitted++ }, emptyMap(), true, {}, {}, {},
                remember { TooltipState() }, vm)
        }
        compose.onNodeWithText("Search").performTextInput("karma")
        compose.onNodeWithText("karma").performImeAction()
        compose.waitUntil(5000) { rows().isNotEmpty() }
        assertEquals(1, submitted)
        val row = rows().single()
        assertEquals(listOf("karma", true, false, false), listOf(row.query, row.isSearched, row.isCachedSearch, row.isPlayerSearch))
        db.close()
    }

    private fun rows(): List<ScreenEvent> = runBlocking {
        (h_2.b(dao.db, CancellationSignal(), HistoryQuery(dao, RoomSQLiteQuery.acquire("SELECT * FROM search_history", 0), 2)) as List<*>)
            .map { it as ScreenEvent }
    }
}
