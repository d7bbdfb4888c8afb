package app.download

import androidx.compose.ui.text.AnnotatedString

/** A transcript line's text with its emphasis, under the name the transcript list uses. */
fun TranscriptUtils.parseTranscriptItem(item: String): AnnotatedString = highlightEmphasis(item)
