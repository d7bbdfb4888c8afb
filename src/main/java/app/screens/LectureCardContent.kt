package app.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.download.TranscriptUtils
import com.melredex.bvks.elasticsearch.BooksData

/**
 * One paragraph of a book that matches the search (BookListBuilder's per-book items): where it
 * stands in the book, then its text with the hits highlighted.
 */
@Composable
fun LectureCardContent(paragraph: BooksData, kind: Int) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        val place = listOf(paragraph.chapterTitle, paragraph.topicTitle, paragraph.subtopicTitle).filterNot { it.isNullOrBlank() }
        Text(
            (place + listOfNotNull(paragraph.paragraphNumber?.let { "\u00b6 $it" })).joinToString(" \u2022 "),
            style = MaterialTheme.typography.labelMedium,
        )
        Text(TranscriptUtils.highlightEmphasis(paragraph.text ?: ""), Modifier.padding(top = 4.dp), style = MaterialTheme.typography.bodyMedium)
    }
}
