package app.screens

import android.content.Context
import android.net.ConnectivityManager
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.room.Room
import app.player.LectureRepository
import app.player.NetworkAccess
import app.player.PreferenceStore
import com.melredex.bvks.database.AppDatabase
import com.melredex.bvks.elasticsearch.BookFilter
import com.melredex.bvks.elasticsearch.KnowledgeBaseApi
import com.melredex.bvks.searchserver.SearchServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.withComposeHost

/** The book filter's list and its clear action; a book result's matching paragraphs. */
@RunWith(RobolectricTestRunner::class)
class BookListTest {
    private val compose = createComposeRule()
    @get:Rule val rules: TestRule = withComposeHost(compose)

    @Test
    fun chosenBooksAreClearedWithTheSearchText() {
        val books = listOf(BookFilterHolder(BookFilter("river-tales", "River Tales"), false), BookFilterHolder(BookFilter("garden-notes", "Garden Notes"), true))
        compose.setContent { LazyColumn(content = BookListBuilder(0, books)) }
        compose.onNodeWithText("River Tales").performClick()
        assertEquals(listOf(true, true), books.map { it.filterState.value })

        val search = mutableStateOf("river")
        ClearFilterAction(mutableStateMapOf("Books" to books), search, 0)()
        assertEquals(listOf(false, false), books.map { it.filterState.value })
        assertEquals("", search.value)
    }

    @Test
    fun bookResultListsTheParagraphsThatMatch() {
        val server = SearchServer().start()
        val app = RuntimeEnvironment.getApplication()
        System.setProperty(KnowledgeBaseApi.BASE_URL_SETTING, server.url)
        PreferenceStore(app).also { PreferenceStore.instance = it }.preferences.edit().putString("id_token", "t").apply()
        NetworkAccess.connectivityManager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
        try {
            val paragraphs = runBlocking { LectureRepository(db.lectureDao()).fetchBookParagraph("river-tales", "flood") }!!.data
            compose.setContent { LazyColumn(content = BookListBuilder(1, paragraphs)) }
            compose.onNodeWithText("The Flood \u2022 Crossing \u2022 Flood \u2022 \u00b6 2").assertExists()
            compose.onNodeWithText("When the flood came he waited on the bank; his patience kept everyone safe.").assertExists()
            assertEquals(1, paragraphs.size)
        } finally {
            server.stop()
            System.clearProperty(KnowledgeBaseApi.BASE_URL_SETTING)
            db.close()
        }
    }
}
