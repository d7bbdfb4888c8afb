/*
 * Composes the search bar with a real SearchViewModel2 and types a query, then submits it through
 * the IME action. It checks that the submit callback runs once and that one history row is
 * written, marked as a plain search only. The row is written asynchronously, so the test waits on
 * the database before asserting.
 */
package app.screens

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
import app.lecture2.SearchViewModel2
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.melredex.bvks.viewmodels.AppDeps
import testing.historyRows
import testing.withComposeHost

/** A search submitted from the bar runs and is recorded in the plain slot of the history. */
@OptIn(ExperimentalMaterial3Api::class)
@RunWith(RobolectricTestRunner::class)
class SearchBarTest {
    private val compose = createComposeRule()
    @get:Rule val rules: TestRule = withComposeHost(compose)
    private val deps = AppDeps()

    @Test
    fun submittedSearchIsRecorded() {
        // std7 hands this lambda the seven dependencies that the view model's constructor takes.
        val vm = deps.std7 { r, p, f, s, a, h, m -> SearchViewModel2(r, p, f, s, a, h, m) }
        var submitted = 0
        compose.setContent {
            var text by remember { mutableStateOf("") }
            // The change callback maps null to an empty string, keeping the text non-null;
            // submissions are only counted.
            BitmapLoader.SearchBar(text, { text = it ?: "" }, { submitted++ }, emptyMap(), true, {}, {}, {},
                remember { TooltipState() }, vm)
        }
        compose.onNodeWithText("Search").performTextInput("karma")
        compose.onNodeWithText("karma").performImeAction()
        // Waits up to 5 seconds for the row to appear.
        compose.waitUntil(5000) { historyRows(deps.db).isNotEmpty() }
        assertEquals(1, submitted)
        val row = historyRows(deps.db).single()
        // The flags in order are: plain search set, deep search not set, knowledge-base search not
        // set.
        assertEquals(listOf("karma", true, false, false), listOf(row.query, row.isSearched, row.isCachedSearch, row.isPlayerSearch))
    }
}
