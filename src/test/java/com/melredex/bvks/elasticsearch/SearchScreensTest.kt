package com.melredex.bvks.elasticsearch

import R3.h_2
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.data.DaoCallable
import app.lecture2.SearchViewModel2
import app.model.ScreenEvent
import app.player.isDeepSearchEnabled
import app.util3.PlaylistScreen
import com.melredex.bvks.searchserver.SearchServer
import com.melredex.bvks.viewmodels.AppDeps
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.withComposeHost

/** The search and knowledge-base route screens against the stand-in search server. */
@RunWith(RobolectricTestRunner::class)
class SearchScreensTest {
    private val compose = createComposeRule()
    @get:Rule val rules: TestRule = withComposeHost(compose)
    private val server = SearchServer().start().also { System.setProperty(KnowledgeBaseApi.BASE_URL_SETTING, it.url) }
    private val deps = AppDeps()

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(KnowledgeBaseApi.BASE_URL_SETTING)
    }

    private fun waitForText(text: String) =
        compose.waitUntil(5_000) { compose.onAllNodes(androidx.compose.ui.test.hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun historyListsPastSearchesAndATapRunsOneAgain() {
        val dao = deps.db.searchHistoryDao()
        runBlocking {
            h_2.c(dao.db, DaoCallable(dao, ScreenEvent("karma", 10, 0, 0, true, false, false), 4))
            h_2.c(dao.db, DaoCallable(dao, ScreenEvent("yoga", 0, 0, 30, false, false, true), 4))
        }
        deps.store.isDeepSearchEnabled = true
        var searches = 0
        compose.setContent { PlaylistScreen(deps.viewModel<SearchViewModel2>(), {}, { searches++ }) }
        waitForText("karma")
        compose.onNodeWithText("yoga").assertDoesNotExist()

        compose.onNodeWithText("karma").performClick()
        assertEquals(1, searches)
        assertEquals(listOf("karma", false), listOf(deps.store.homeSearch.value, deps.store.isDeepSearchEnabled))
    }
}
