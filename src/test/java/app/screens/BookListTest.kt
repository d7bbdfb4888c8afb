/*
 * Checks that the books list built by BookListBuilder turns a book's filter on when its row is
 * tapped. It also checks that ClearFilterAction, given the holders under the "Books" key and the
 * search text, turns every filter off and empties the text.
 */
package app.screens

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.melredex.bvks.elasticsearch.BookFilter
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.withComposeHost

/** The book filter's list and its clear action. */
@RunWith(RobolectricTestRunner::class)
class BookListTest {
    private val compose = createComposeRule()
    @get:Rule val rules: TestRule = withComposeHost(compose)

    @Test
    fun chosenBooksAreClearedWithTheSearchText() {
        // River Tales starts off and Garden Notes starts on, so both being true after the tap
        // shows that the tap switched only River Tales.
        val books = listOf(BookFilterHolder(BookFilter("river-tales", "River Tales"), false), BookFilterHolder(BookFilter("garden-notes", "Garden Notes"), true))
        compose.setContent { LazyColumn(content = BookListBuilder(0, books)) }
        compose.onNodeWithText("River Tales").performClick()
        assertEquals(listOf(true, true), books.map { it.filterState.value })

        val search = mutableStateOf("river")
        // The action is invoked directly rather than from a button; the search starts as "river"
        // so that its emptying can be seen.
        ClearFilterAction(mutableStateMapOf("Books" to books), search, 0)()
        assertEquals(listOf(false, false), books.map { it.filterState.value })
        assertEquals("", search.value)
    }
}
