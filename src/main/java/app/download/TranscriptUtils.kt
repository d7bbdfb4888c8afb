/*
 * Turns transcript text into styled Compose strings. parseTimestamps splits raw text into (millis,
 * text) entries. buildPages groups those entries into pages of about 500 characters, tags each
 * entry and highlights both the current entry and its <em> spans. findHighlightPage repeats the
 * same paging rule to find the first page that holds an <em> span. Both paging methods must keep
 * the same break rule, or the page index it returns will not match the pages that buildPages
 * builds.
 */
package app.download

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import java.util.regex.Pattern
import kotlin.random.Random

object TranscriptUtils {
    /**
     * Group 1 is the text before <em>, and group 2 is the emphasized text. Group 3 is the trailing
     * text, which runs up to the end, a triple newline or the next "<". The (?s) flag lets each
     * group span newlines.
     */
    val EM_PATTERN: Pattern = Pattern.compile("""(?s)(.*?)<em>(.*?)</em>(.*?)(?=\z|\n\n\n|<|$)""")

    /** Builds the text of a search hit with its <em> parts highlighted. */
    fun highlightEmphasis(transcriptItem: String): AnnotatedString {
        val builder = AnnotatedString.Builder()
        val matcher = EM_PATTERN.matcher(transcriptItem)
        // Text with no <em> tag is appended unchanged.
        if (!matcher.find()) {
            builder.append(transcriptItem)
        } else {
            do {
                builder.appendIfNotEmpty(matcher.group(1))
                // Here the emphasis also sets a 14sp font, which buildPages does not do.
                builder.withStyle(SpanStyle(fontSize = 14.sp, background = Color(0xFFFFB300))) {
                    appendIfNotEmpty(matcher.group(2))
                }
                builder.appendIfNotEmpty(matcher.group(3))
            } while (matcher.find())
        }
        return builder.toAnnotatedString()
    }

    fun parseTimestamps(transcriptData: String, withPrefix: Boolean): List<Pair<Long, String>> {
        // Each entry is a "(h:mm[:ss])" stamp followed by the text up to the next "(" or the end
        // of the input. DOT_MATCHES_ALL lets an entry run across lines.
        return """\((\d{1,2}:\d{2}(?::\d{2})?)\)(.*?)(?=\(|$)"""
            .toRegex(setOf(RegexOption.DOT_MATCHES_ALL))
            .findAll(transcriptData)
            .map(TimestampMatchMapper(withPrefix))
            .toList()
    }

    /**
     * Splits the transcript entries into pages of about 500 characters. Every entry is annotated
     * with its timestamp as tag and its index; the entry at [currentTimestamp] and <em> parts are highlighted.
     */
    fun buildPages(currentTimestamp: String?, transcript: List<Pair<Long, String>>): ArrayList<AnnotatedString> {
        val pages = ArrayList<AnnotatedString>()
        val currentColor = Color(0xFFFF8F6D)
        var index = 0
        while (index < transcript.size) {
            val builder = AnnotatedString.Builder()
            var pageLength = 0
            while (index < transcript.size) {
                val text = transcript[index].second
                val length = text.length
                // An entry shorter than 500 that would push the page past 500 starts a new page.
                // For example, a page at 450 plus an 80-character entry would reach 530, so it
                // breaks. An entry of 500 or more is always added, even if it goes past the limit.
                // A page that is still empty always takes its first entry, so the outer loop keeps
                // moving forward.
                if (length < 500 && pageLength + length > 500) {
                    break
                }
                val timestamp = transcript[index].first.toString()
                // The tag is the entry's millisecond timestamp and the item is its list index. The
                // pop after the entry closes this annotation.
                builder.pushStringAnnotation(timestamp, index.toString())
                // The current entry is found by comparing strings, so currentTimestamp must be the
                // millisecond value written as a decimal string.
                val currentStyle = if (currentTimestamp == timestamp) SpanStyle(background = currentColor) else null
                val matcher = EM_PATTERN.matcher(text)
                if (!matcher.find()) {
                    builder.appendSegment(text, currentStyle)
                } else {
                    do {
                        builder.appendSegment(matcher.group(1), currentStyle)
                        // Inside <em>, only the emphasis background is applied; the current-entry
                        // style is left out.
                        builder.withStyle(SpanStyle(background = Color(0xFFFFB300))) {
                            appendIfNotEmpty(matcher.group(2))
                        }
                        builder.appendSegment(matcher.group(3), currentStyle)
                    } while (matcher.find())
                }
                pageLength += length
                index++
                builder.pop()
            }
            pages.add(builder.toAnnotatedString())
        }
        return pages
    }

    /** Pages through the transcript like [buildPages] until an entry with an <em> highlight is found. */
    fun findHighlightPage(transcript: List<Pair<Long, String>>): Int {
        val pages = ArrayList<Int>()
        var index = 0
        var highlightPage = -1
        while (index >= 0 && index < transcript.size && highlightPage == -1) {
            var pageLength = 0
            while (index >= 0 && index < transcript.size) {
                val text = transcript[index].second
                val length = text.length
                if (length < 500 && pageLength + length > 500) {
                    break
                }
                // Entries without <em> are counted toward the page length and skipped. A
                // highlighted entry is tested only after the break check, so it lands on the same
                // page as in buildPages.
                if (!EM_PATTERN.matcher(text).find()) {
                    pageLength += length
                    index++
                    continue
                }
                // One element is added to pages for each finished page, so pages.size is the index
                // of the current page.
                highlightPage = pages.size
                break
            }
            pages.add(Random.nextInt())
        }
        // When no entry has <em>, -1 becomes 0, which is the first page.
        return highlightPage.coerceAtLeast(0)
    }

    /**
     * Null and empty groups are skipped, so no empty styled runs are added.
     */
    private fun AnnotatedString.Builder.appendIfNotEmpty(text: String?) {
        if (!text.isNullOrEmpty()) {
            append(text)
        }
    }

    private fun AnnotatedString.Builder.appendSegment(text: String?, style: SpanStyle?) {
        if (style != null) {
            withStyle(style) { appendIfNotEmpty(text) }
        } else {
            appendIfNotEmpty(text)
        }
    }
}
