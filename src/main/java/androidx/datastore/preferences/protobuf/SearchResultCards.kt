/*
 * Renders book and transcript search hits as cards of the same shape: an 8 dp padded, full-width
 * clickable column with a medium-weight title and highlighted text. Both cards hand the hit's id,
 * its title and the search text to the same NavigationCallback.
 */
package androidx.datastore.preferences.protobuf

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.download.PlaylistUtils
import app.download.TranscriptUtils
import app.lecture.ui.NavigationCallback
import com.melredex.bvks.elasticsearch.BookData
import com.melredex.bvks.elasticsearch.ESLecture

/** A knowledge-base book hit: the book's title and its first highlighted passage; a tap opens the book's matches. */
@Composable
fun BookResultCard(search: String, book: BookData?, onOpen: NavigationCallback) {
    // A null book, which LazyPagingItems gives for a slot not yet loaded, draws nothing and takes
    // no space.
    if (book == null) return
    Column(Modifier.padding(8.dp).fillMaxWidth().clickable { onOpen(book.id, book.title, search) }) {
        Text(book.title.toString(), Modifier.padding(bottom = 4.dp), fontSize = 14.sp, fontWeight = FontWeight.Medium, letterSpacing = 0.1.sp)
        // Only the first highlight is shown; a null or empty list leaves just the title.
        book.highlights?.firstOrNull()?.let { Text(TranscriptUtils.highlightEmphasis(it), Modifier.padding(bottom = 4.dp)) }
    }
}

/**
 * A transcript hit: the lecture's title, its length and "category • date • place", and its first
 * highlighted line; a tap opens the transcript at its hits.
 */
@Composable
fun TranscriptResultCard(search: String, lecture: ESLecture?, onOpen: NavigationCallback) {
    // Unlike the book card, a null lecture still draws a clickable card with an empty title, and
    // its tap passes null id and title.
    Column(Modifier.padding(8.dp).fillMaxWidth().clickable { onOpen(lecture?.id, lecture?.title, search) }) {
        Text(lecture?.title ?: "", Modifier.padding(bottom = 4.dp), fontSize = 14.sp, fontWeight = FontWeight.Medium, letterSpacing = 0.1.sp)
        // With no first transcription line the card stops after the title, so there is no details
        // row even when length or place are set.
        val first = lecture?.transcription?.firstOrNull() ?: return@Column
        // A length of 0 or null is dropped rather than shown as a zero duration.
        val length = lecture.length?.takeIf { it != 0 }?.let { PlaylistUtils.formatDuration(it.toLong()) }
        // Blank parts are dropped before joining: with length null, category "A", a blank date and
        // place "B", the row reads "A • B".
        val details = listOf(length, lecture.category, lecture.dateOfRecording, lecture.place).filterNot { it.isNullOrBlank() }
        Text(
            details.joinToString(" \u2022 "), Modifier.padding(bottom = 4.dp),
            style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis,
        )
        Text(TranscriptUtils.highlightEmphasis(first), Modifier.padding(bottom = 4.dp))
    }
}
