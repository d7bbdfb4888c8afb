/*
 * Fills a lazy list from an untyped book list: mode 0 adds index-based filtered rows, and any
 * other mode adds one separate item per book, drawn as a lecture card.
 */
package app.screens

import androidx.compose.foundation.lazy.LazyListScope
import com.melredex.bvks.elasticsearch.BooksData

class BookListBuilder(
    private val mode: Int,
    private val books: List<*>
) : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        when (mode) {
            0 -> p1.items(count = books.size) { index ->
                FilteredItemContent(0, books, index)
            }

            else -> books.forEachIndexed { _, book ->
                p1.item {
                    // Every element must be a BooksData here; any other type throws
                    // ClassCastException when this item composes.
                    LectureCardContent(book as BooksData, 1)
                }
            }
        }
    }
}
