/*
 * Shows the knowledge base's book list with check boxes and writes the checked books back to the
 * stored books filter when the user leaves. The view model's filters flow feeds the rows: on each
 * emission they are rebuilt with their checks taken from the stored filter. One shared map of rows
 * is read by the clear action, the list builder and the save step, so all three see the same check
 * states. The back arrow and the system back both run the same save-then-navigate step.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.material3.VerticalDivider
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.lecture2.BookFilterViewModel
import app.player.PreferenceStore
import app.player.ScreenSource
import com.melredex.bvks.R
import search.SearchField

/**
 * The knowledge base's book filter (route `bookFilterScreen`): the books to search, each with a check
 * box, the ones in the stored books filter checked; beside them the field searched by (the title), and
 * with more than 15 books a field narrows the list by it. Clear unchecks them all ([ClearFilterAction]); going back stores the checked books' ids as
 * the filter's "Books" (sent as `bookIds` with the book search).
 */
@Composable
fun BookFilterScreen(viewModel: BookFilterViewModel, onBack: () -> Unit) {
    // Starts as null, so the list stays empty until the view model emits.
    val filters by viewModel.filters.collectAsState(null)
    // Holds a single entry, "Books", with one row per book.
    val books = remember { mutableStateMapOf<String, List<BookFilterHolder>>() }
    val searchText = remember { mutableStateOf("") }
    val selectedField = remember { mutableStateOf(SearchField.BOOK_TITLE) }
    // Keyed on filters: each new emission rebuilds every row, replacing any checks made since with
    // the stored filter's.
    LaunchedEffect(filters) {
        // A stored filter with no "Books" list leaves every book unchecked. A book is checked when
        // its id equals an element of that list.
        val selected = PreferenceStore.instance!!.booksFilter.value["Books"] as? List<*> ?: emptyList<Any?>()
        filters?.let { books["Books"] = it.data.map { book -> BookFilterHolder(book, book.id in selected) } }
    }
    // Keeps every other key of the stored filter and replaces only "Books"; with nothing checked
    // the key is removed rather than stored empty. For example, stored {Books=[3], X=1} with books
    // 4 and 7 checked becomes {Books=[4, 7], X=1}. Books with a null id are skipped.
    val saveAndBack = {
        val checked = books["Books"].orEmpty().filter { it.filterState.value == true }.mapNotNull { it.bookFilter.id }
        val filter = HashMap<String, Any>(PreferenceStore.instance!!.booksFilter.value)
        if (checked.isEmpty()) filter.remove("Books") else filter["Books"] = checked
        PreferenceStore.instance!!.setFilter(filter, ScreenSource.BOOKS)
        onBack()
    }
    // The system back gesture saves too, so leaving either way keeps the selection.
    BackHandler(onBack = saveAndBack)
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.book_filter_title)) },
                navigationIcon = {
                    IconButton(saveAndBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.search_screen_back)) }
                },
                actions = { TextButton(ClearFilterAction(books, searchText, 0)) { Text(stringResource(R.string.book_filter_clear)) } },
            )
        },
    ) { padding ->
        Row(Modifier.padding(padding).fillMaxSize()) {
            // Lists every SearchField entry. selectedField starts at the book title and is shared
            // only with EntryListBuilder here.
            LazyColumn(Modifier.width(140.dp), content = EntryListBuilder(SearchField.entries, selectedField, 0))
            VerticalDivider()
            Column(Modifier.fillMaxSize()) {
                // Rebuilt from the full list on every recomposition, so each query narrows all
                // books, not the previous result.
                var shown: List<BookFilterHolder> = books["Books"].orEmpty()
                // With 15 books or fewer no search field appears and any earlier text is ignored;
                // with 16 it appears.
                if (shown.size > 15) {
                    OutlinedTextField(
                        searchText.value, { searchText.value = it }, Modifier.fillMaxWidth().padding(8.dp),
                        placeholder = { Text(stringResource(R.string.book_filter_search)) }, singleLine = true,
                    )
                    // Whitespace-only text counts as no query. Matching ignores case, and a book
                    // with no title never matches.
                    val query = searchText.value.trim()
                    if (query.isNotEmpty()) shown = shown.filter { it.bookFilter.title?.contains(query, ignoreCase = true) == true }
                }
                // Shown both before the books load and when the query matches none.
                if (shown.isEmpty()) {
                    Text(stringResource(R.string.no_results), Modifier.padding(16.dp))
                } else {
                    // Only the shown rows go to the builder, but checks live on every row, so
                    // hidden books keep their checks and are still saved.
                    LazyColumn(Modifier.fillMaxSize(), content = BookListBuilder(0, shown))
                }
            }
        }
    }
}
