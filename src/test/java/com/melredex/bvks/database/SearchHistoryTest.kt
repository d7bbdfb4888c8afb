/*
 * Checks that the plain, deep and knowledge-base search-history lists each return only the rows
 * flagged for them, newest first. The test passes four ScreenEvent values, wrapped in DaoCallable,
 * to h_2.c. The history helper then runs a raw SQL string and maps each returned ScreenEvent to
 * its query text. A SyncRequest passed the same way must leave the table empty.
 */
package com.melredex.bvks.database

import R3.h_2
import android.os.CancellationSignal
import androidx.room.Room
import androidx.room.RoomSQLiteQuery
import app.data.DaoCallable
import app.lecture.HistoryQuery
import app.lecture.SyncRequest
import app.model.ScreenEvent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SearchHistoryTest {
    /**
     * A fresh in-memory database for each test instance, so the history starts empty.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
    private val dao = db.searchHistoryDao()

    // The queries of the search screen's three history lists.
    private suspend fun history(sql: String): List<String> =
        (h_2.b(dao.db, CancellationSignal(), HistoryQuery(dao, RoomSQLiteQuery.acquire(sql, 0), 2)) as List<*>)
            .map { (it as ScreenEvent).query }

    @Test
    fun eachKindOfSearchListsOnlyItsOwnRowsNewestFirst() = runBlocking {
        // Each event carries one timestamp and one flag for each of the three lists. Only atma is
        // flagged for two lists.
        h_2.c(dao.db, DaoCallable(dao, ScreenEvent("karma", 10, 0, 0, true, false, false), 4))
        h_2.c(dao.db, DaoCallable(dao, ScreenEvent("atma", 20, 5, 0, true, true, false), 4))
        h_2.c(dao.db, DaoCallable(dao, ScreenEvent("yoga", 0, 0, 30, false, false, true), 4))
        // The same text again replaces its row.
        h_2.c(dao.db, DaoCallable(dao, ScreenEvent("karma", 40, 0, 0, true, false, false), 4))

        // karma's second event (40) ranks above atma (20) under tsSearch DESC, and karma appears
        // once rather than twice.
        assertEquals(listOf("karma", "atma"), history("SELECT * FROM search_history WHERE isSearch = 1 ORDER BY tsSearch DESC"))
        assertEquals(listOf("atma"), history("SELECT * FROM search_history WHERE isDeepSearch = 1 ORDER BY tsDS DESC"))
        assertEquals(listOf("yoga"), history("SELECT * FROM search_history WHERE isKBSearch = 1 ORDER BY tsKB DESC"))

        // After the SyncRequest, the table holds no rows of any kind.
        h_2.c(dao.db, SyncRequest(dao, 4))
        assertEquals(emptyList<String>(), history("SELECT * FROM search_history"))
        db.close()
    }
}
