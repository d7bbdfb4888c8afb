// Stand-in for the search HTTP API: its data file (search-data.json) and the matching of queries and filters.
package com.melredex.bvks.searchserver

import com.google.gson.Gson
import com.google.gson.JsonArray
import java.io.InputStreamReader

class StoredLecture(
    val id: Int,
    val title: String,
    val category: String?,
    val dateOfRecording: String?,
    val description: String?,
    val language_main: String?,
    val country: String?,
    val place: String?,
    val length: Int,
    val lengthType: String?,
    val tags: String?,
    val thumbnail: String?,
    val transcription: List<String>,
) {
    val year: String? get() = dateOfRecording?.take(4)
    val month: Int? get() = dateOfRecording?.split("-")?.getOrNull(1)?.toIntOrNull()

    /** The lecture as the API sends it, with [transcription] in place of the stored one. */
    fun toJson(count: Int?, transcription: List<String>) = linkedMapOf(
        "category" to category, "count" to count, "dateOfRecording" to dateOfRecording,
        "description" to description, "id" to id, "language_main" to language_main, "length" to length,
        "lengthType" to lengthType, "place" to place, "tags" to tags, "thumbnail" to thumbnail,
        "title" to title, "transcription" to transcription,
    )
}

class StoredParagraph(
    val chapterTitle: String?,
    val paragraphNumber: Int,
    val type: String,
    val topicTitle: String?,
    val subtopicTitle: String?,
    val text: String,
)

class StoredBook(val id: String, val title: String, val paragraphs: List<StoredParagraph>)

class SearchData(val lectures: List<StoredLecture>, val books: List<StoredBook>, val banners: JsonArray) {
    companion object {
        fun load(): SearchData =
            SearchData::class.java.getResourceAsStream("search-data.json")!!.use {
                Gson().fromJson(InputStreamReader(it, Charsets.UTF_8), SearchData::class.java)
            }
    }
}

/**
 * A search text split into words. A text matches when it holds every word as a whole word, ignoring
 * case; each hit is wrapped in `<em>…</em>`.
 */
class SearchQuery(text: String?) {
    val words = text.orEmpty().lowercase().split(Regex("[^\\p{L}\\p{N}]+")).filter { it.isNotEmpty() }.distinct()
    private val anyWord = Regex("(?U)\\b(" + words.joinToString("|") { Regex.escape(it) } + ")\\b", RegexOption.IGNORE_CASE)

    val isBlank get() = words.isEmpty()

    fun matchesAll(texts: List<String>) = !isBlank && words.all { word ->
        val one = Regex("(?U)\\b" + Regex.escape(word) + "\\b", RegexOption.IGNORE_CASE)
        texts.any { one.containsMatchIn(it) }
    }

    fun hits(text: String) = if (isBlank) 0 else anyWord.findAll(text).count()

    fun highlight(text: String) = if (isBlank) text else anyWord.replace(text) { "<em>${it.value}</em>" }
}

/** A filter parameter: values separated by commas; none means no filter. */
fun filterValues(param: String?) = param.orEmpty().split(",").map { it.trim() }.filter { it.isNotEmpty() }

fun List<String>.allows(value: String?) = isEmpty() || any { it.equals(value, ignoreCase = true) }
