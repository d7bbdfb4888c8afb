/*
 * Exercises the filter screen against three list sources, and both paths a banner can take. Each
 * test shares one AppDeps, closed after the test, whose Room catalogue, preference store and view
 * models the screens read. View models come from deps.viewModel, some with a saved-state map
 * naming the screen ("DOWNLOADS", "HOME") or a banner id. Results are read back from a
 * DownloadsViewModel's pendingSelection, from the store's filters and flags, or from the
 * activities and callbacks the app starts. The banner screen test runs a local search server and
 * stops it in a finally block.
 */
package com.melredex.bvks.lists

import testing.withComposeHost
import testing.startSearchServer
import testing.stopServing
import org.junit.rules.TestRule
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.lecture.ui.LambdaAction
import app.lecture2.DownloadsViewModel
import com.melredex.bvks.elasticsearch.BannerListModelItem
import com.melredex.bvks.elasticsearch.Data
import org.robolectric.Shadows.shadowOf
import app.lecture2.FilterViewModel
import app.lecture2.LectureViewModel2
import app.screens.ChipTrailingContent
import app.screens.FilterScreen
import app.lecture2.HomeViewModel3
import app.player.ScreenSource
import com.google.common.util.concurrent.q_2
import com.google.firebase.firestore.FirebaseFirestore
import com.melredex.bvks.model.Lecture
import com.melredex.bvks.viewmodels.AppDeps
import com.melredex.bvks.viewmodels.awaitMain
import com.melredex.bvks.viewmodels.lecture
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The filter screen over a downloads list, and the banner screen, composed over the app's stand-ins. */
@RunWith(RobolectricTestRunner::class)
class FilterAndBannerScreensTest {
    private val compose = createComposeRule()
    @get:Rule val rules: TestRule = withComposeHost(compose)

    /**
     * JUnit builds a new test instance for each test, so each test gets its own dependencies and
     * nothing carries over between tests.
     */
    private val deps = AppDeps()

    @After
    fun close() = deps.close()

    /**
     * pendingSelection is read as a nullable list of lectures. A null value maps to null, which
     * keeps awaitMain waiting.
     */
    @Suppress("UNCHECKED_CAST")
    private fun DownloadsViewModel.ids() = (pendingSelection.value as List<Lecture>?)?.map { it.id }

    @Test
    fun aChosenFilterNarrowsTheListAndRemovingItsChipRestoresIt() {
        runBlocking {
            // Only lecture 2 is Hindi, so filtering by Hindi should leave id 2 alone out of the
            // three downloaded lectures.
            listOf(lecture(1, downloaded = true), lecture(2, downloaded = true).apply { language = "Hindi" }, lecture(3, downloaded = true))
                .forEach { deps.db.lectureDao().insertLecture(it) }
        }
        val downloads = deps.viewModel<DownloadsViewModel>()
        // Waits for all three lectures before composing, so the later drop to one comes from the
        // filter and not from a partial load.
        awaitMain { downloads.ids()?.takeIf { it.size == 3 } }
        var closed = false
        // The filter view model is built apart from downloads. The test still expects downloads to
        // narrow, so the chosen filter has to reach it through state the two share in deps.
        compose.setContent { FilterScreen({ closed = true }, deps.viewModel<FilterViewModel>(mapOf("fragmentType" to "DOWNLOADS"))) }

        // Filter options can appear after the first composition, so the test waits up to five
        // seconds for a Hindi node before clicking it.
        compose.waitUntil(5000) { compose.onAllNodesWithTextCount("Hindi") > 0 }
        compose.onNodeWithText("Hindi").performClick()
        // Back runs the close lambda given to FilterScreen. The narrowing is checked only after
        // that.
        compose.onNodeWithContentDescription("Back").performClick()
        assertEquals(true, closed)
        awaitMain { downloads.ids()?.takeIf { it == listOf(2L) } }

        // Closing only flips the local flag, so the screen stays composed and its Hindi chip can
        // still be removed.
        compose.onNodeWithContentDescription("Remove Hindi").performClick()
        // Removing the chip is expected to bring back all three ids.
        awaitMain { downloads.ids()?.takeIf { it.size == 3 } }
    }

    @Test
    fun homeWithExtendedFiltersOffersNoTranslation() {
        compose.setContent { FilterScreen({}, deps.viewModel<FilterViewModel>(mapOf("fragmentType" to "HOME"))) }
        compose.onNodeWithText("Translation").assertExists()
        // With deep search on in the store, the HOME filter no longer offers Translation but still
        // offers Languages. The check is made without an explicit wait.
        deps.store.setDeepSearchEnabled(true)
        compose.onNodeWithText("Translation").assertDoesNotExist()
        compose.onNodeWithText("Languages").assertExists()
    }

    @Test
    fun removingAKnowledgeBaseChipDropsOnlyItsValue() {
        // Seeds the knowledge-base filter with two languages. Removing the Hindi chip should leave
        // exactly English under Languages.
        deps.store.setFilter(hashMapOf<String, Any>("Languages" to listOf("Hindi", "English")), ScreenSource.KNOWLEDGE_BASE)
        val vm = deps.viewModel<HomeViewModel3>()
        // ChipTrailingContent yields a composable lambda, and the trailing () invokes it inside
        // setContent.
        compose.setContent { ChipTrailingContent(vm, "Languages", "Hindi", 0)() }
        compose.onNodeWithContentDescription("Remove Hindi").performClick()
        awaitMain { deps.store.kbFilter.value.takeIf { it["Languages"] == listOf("English") } }
    }

    @Test
    fun theBannerScreenListsTheBannersLecturesAndOpensOne() {
        // The server starts before the try, so a failed start never reaches stopServing.
        val server = startSearchServer()
        try {
            runBlocking { listOf(1L, 2L, 3L).forEach { deps.db.lectureDao().insertLecture(lecture(it)) } }
            // The playlist document lists 2 before 1. The screen is then expected to show both
            // lectures under the heading "Talks on Patience".
            FirebaseFirestore.getInstance().document("PublicPlaylists/Patience").set(mapOf("lectureIds" to listOf(2L, 1L)))
            val vm = deps.viewModel<LectureViewModel2>(mapOf("id" to "banner-1"))
            val opened = mutableListOf<Any?>()
            compose.setContent { q_2.b(vm, {}, {}, { opened += it }) }

            compose.waitUntil(5000) { compose.onAllNodesWithTextCount("Lecture 2") > 0 }
            compose.onNodeWithText("Talks on Patience").assertExists()
            compose.onNodeWithText("Lecture 1").assertExists()
            compose.onNodeWithText("Lecture 2").performClick()
            // Exactly one value must have been collected, and it must be the tapped lecture, id 2.
            assertEquals(2L, (opened.single() as Lecture).id)
        } finally {
            server.stopServing()
        }
    }

    @Test
    fun aWebBannerOpensItsLinkAndAnotherHandsOnItsId() {
        // Builds banners that differ only by their type string. Each has id "banner-7", title
        // "Talks" and the same link in its data.
        val banner = { type: String -> BannerListModelItem(null, Data(null, null, "https://example.org/talks", null), "banner-7", null, "Talks", type, null) }
        val opened = mutableListOf<String>()
        // A "web" banner starts an activity whose data string is the banner's link, read back
        // through Robolectric's shadow of the application.
        LambdaAction(banner("web"), deps.app, { id: String -> opened += id }, 3)()
        assertEquals("https://example.org/talks", shadowOf(deps.app).nextStartedActivity.dataString)
        // The "lecture" type instead passes the banner's id to the callback, so opened ends up
        // holding just that id.
        LambdaAction(banner("lecture"), deps.app, { id: String -> opened += id }, 3)()
        assertEquals(listOf("banner-7"), opened)
    }

    /**
     * Counts matching nodes without asserting. Inside waitUntil, an absent node then gives zero
     * rather than throwing.
     */
    private fun androidx.compose.ui.test.junit4.ComposeContentTestRule.onAllNodesWithTextCount(text: String) =
        onAllNodes(androidx.compose.ui.test.hasText(text)).fetchSemanticsNodes().size
}
