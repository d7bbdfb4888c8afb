/*
 * Loads book filters through the view model's repository and publishes them to its filter state
 * flow, logging any exception instead of rethrowing it.
 */
package app.lecture2

import android.util.Log
import com.melredex.bvks.elasticsearch.BookFilter

class BookFilterLoader(private val viewModel: BookFilterViewModel) {

    suspend fun load() {
        try {
            val bookFilters = viewModel.lectureManager.fetchBookFilters()
            // A null fetch result publishes null; otherwise the entries are sorted by title before
            // publishing.
            viewModel.filtersFlow.value = bookFilters
                ?.copy(
                    data = bookFilters.data.sortedWith(compareBy<BookFilter> { it.title })
                )
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("BooksFilterViewModel", "Exception while getting book filters details ${e}")
        }


    }
}
