package app.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.lecture2.HomeViewModel3

/** Kind 2: a book filter chip's label, the book's title for its id (the id while the books are not loaded). */
class ItemLabelContent(private val viewModel: HomeViewModel3, private val bookId: String, private val kind: Int) {
    @Composable
    operator fun invoke() {
        val books by viewModel.selectedFlow.collectAsState()
        Text(books?.data?.firstOrNull { it.id == bookId }?.title ?: bookId)
    }
}
