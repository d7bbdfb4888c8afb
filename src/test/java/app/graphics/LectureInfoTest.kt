/*
 * Checks the lecture info dialog on a transcript search result. After the lecture loads, tapping
 * the info button shows the lecture's fields, and OK closes the dialog. It runs against a search
 * server started for each test instance and a dependency container whose database is seeded before
 * the view model is made.
 */
package app.graphics

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.lecture2.SearchResultsViewModel
import com.melredex.bvks.viewmodels.AppDeps
import com.melredex.bvks.viewmodels.awaitMain
import com.melredex.bvks.viewmodels.lecture
import kotlinx.coroutines.runBlocking
import testing.startSearchServer
import testing.stopServing
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.withComposeHost

/** The transcript result's info button shows the lecture's details (ScreenContentLambda kind 1). */
@RunWith(RobolectricTestRunner::class)
class LectureInfoTest {
    private val compose = createComposeRule()
    @get:Rule val rules: TestRule = withComposeHost(compose)
    /**
     * Started when the test instance is built, and stopped in tearDown after the test.
     */
    private val server = startSearchServer()
    private val deps = AppDeps()

    @After
    fun tearDown() {
        server.stopServing()
    }

    @Test
    fun infoShowsTheLecturesDetailsAndOkClosesThem() {
        // The dialog's fields come from this row, "Lecture 102", not from the route's title, so
        // the row must exist before the view model loads.
        runBlocking { deps.db.lectureDao().insertLecture(lecture(102)) }
        // The title argument arrives URL-encoded, and the next line expects it shown decoded as
        // "River talk".
        val vm = deps.viewModel<SearchResultsViewModel>(mapOf("search" to "river", "title" to "River%20talk", "id" to 102))
        compose.setContent { BitmapLoader.BackScreen(vm) {} }
        compose.onNodeWithText("River talk").assertExists()
        // Waits until vm.lecture is set, so the dialog has a lecture to show when it opens.
        awaitMain { vm.lecture }

        compose.onNodeWithContentDescription("Lecture info").performClick()
        // Each field is its label and value on separate lines. Substring matching lets the node
        // hold more text around them.
        compose.onNode(hasText("Title\nLecture 102\n", substring = true)).assertExists()
        compose.onNode(hasText("Place\nVrindavan\nCountry\nIndia\nCategory\nSeminars\nLanguage\nEnglish\n", substring = true)).assertExists()
        compose.onNodeWithText("OK").performClick()
        // The header shows "River talk", so the only "Lecture 102" text was the dialog's, and its
        // absence shows the dialog closed.
        compose.onNodeWithText("Lecture 102", substring = true).assertDoesNotExist()
    }
}
