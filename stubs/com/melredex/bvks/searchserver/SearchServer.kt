// Stand-in for the search HTTP API (books, banners, lecture transcripts, suggested edits), served on loopback.
package com.melredex.bvks.searchserver

import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList

data class SuggestedEdit(
    val lectureId: String,
    val timestamp: String?,
    val originalText: String?,
    val suggestedText: String?,
    val reason: String?,
)

/**
 * Answers the endpoints the app calls from [data]. Every request needs an `Authorization: Bearer …`
 * header. Start it with [start] (port 0 picks a free port) and read its address from [url].
 */
class SearchServer(private val data: SearchData = SearchData.load()) {
    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private var server: HttpServer? = null

    /** The suggested edits received, oldest first. */
    val suggestedEdits: MutableList<SuggestedEdit> = CopyOnWriteArrayList()

    /** The Authorization header of the last request. */
    @Volatile var lastAuthorization: String? = null

    val url: String get() = "http://127.0.0.1:${server!!.address.port}/"

    fun start(port: Int = 0): SearchServer {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        server.createContext("/") { exchange ->
            try {
                handle(exchange)
            } finally {
                exchange.close()
            }
        }
        server.start()
        this.server = server
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(exchange: HttpExchange) {
        lastAuthorization = exchange.requestHeaders.getFirst("Authorization")
        if (lastAuthorization?.startsWith("Bearer ") != true) {
            return reply(exchange, 401, mapOf("error" to "missing bearer token"))
        }
        val path = exchange.requestURI.path.trimEnd('/').split("/").drop(1)
        val query = queryParams(exchange.requestURI.rawQuery)
        val method = exchange.requestMethod
        when {
            method == "GET" && path == listOf("books", "search") -> reply(exchange, 200, searchBooks(query))
            method == "GET" && path == listOf("books", "filters") ->
                reply(exchange, 200, mapOf("data" to data.books.map { mapOf("id" to it.id, "title" to it.title) }))
            method == "GET" && path.size == 3 && path[0] == "books" && path[2] == "paragraphs" ->
                data.books.find { it.id == path[1] }
                    ?.let { reply(exchange, 200, paragraphs(it, SearchQuery(query["query"]))) }
                    ?: reply(exchange, 404, mapOf("error" to "no book ${path[1]}"))
            method == "GET" && path == listOf("banner", "banners") -> reply(exchange, 200, data.banners)
            method == "GET" && path == listOf("search") -> reply(exchange, 200, searchLectures(query))
            method == "GET" && path.size == 2 && path[0] == "transcription" ->
                lecture(path[1])
                    ?.let { reply(exchange, 200, transcript(it, SearchQuery(query["query"]))) }
                    ?: reply(exchange, 404, mapOf("error" to "no transcription ${path[1]}"))
            method == "POST" && path.size == 3 && path[0] == "transcriptions" && path[2] == "suggested-edits" ->
                suggestEdit(exchange, path[1])
            else -> reply(exchange, 404, mapOf("error" to "no route $method ${exchange.requestURI.path}"))
        }
    }

    private fun lecture(id: String) = data.lectures.find { it.id.toString() == id }

    private fun searchLectures(params: Map<String, String>): Any {
        val query = SearchQuery(params["query"])
        val languages = filterValues(params["language"])
        val years = filterValues(params["year"])
        val countries = filterValues(params["country"])
        val places = filterValues(params["place"])
        val categories = filterValues(params["category"])
        val months = filterValues(params["month"]).mapNotNull { it.toIntOrNull() }
        val found = data.lectures.filter {
            query.matchesAll(it.transcription + it.title) &&
                languages.allows(it.language_main) && years.allows(it.year) && countries.allows(it.country) &&
                places.allows(it.place) && categories.allows(it.category) && (months.isEmpty() || it.month in months)
        }.map { it to it.transcription.sumOf(query::hits) }
        val sorted = when (params["sort"]) {
            "duration_asc" -> found.sortedBy { it.first.length }
            "duration_desc" -> found.sortedByDescending { it.first.length }
            "creation_asc" -> found.sortedBy { it.first.dateOfRecording }
            "creation_desc" -> found.sortedByDescending { it.first.dateOfRecording }
            "title_asc" -> found.sortedBy { it.first.title.lowercase() }
            "title_desc" -> found.sortedByDescending { it.first.title.lowercase() }
            else -> found.sortedByDescending { it.second }
        }
        val page = sorted.page(params).map { (lecture, count) ->
            lecture.toJson(count, lecture.transcription.filter { query.hits(it) > 0 }.map(query::highlight))
        }
        return mapOf("data" to mapOf("total" to found.size, "transcriptions" to page))
    }

    private fun transcript(lecture: StoredLecture, query: SearchQuery) = mapOf(
        "data" to lecture.toJson(
            if (query.isBlank) null else lecture.transcription.sumOf(query::hits),
            lecture.transcription.map(query::highlight),
        )
    )

    private fun searchBooks(params: Map<String, String>): Any {
        val query = SearchQuery(params["query"])
        val bookIds = filterValues(params["bookIds"])
        val found = data.books
            .filter { bookIds.allows(it.id) && query.matchesAll(it.paragraphs.map { p -> p.text } + it.title) }
            .sortedByDescending { it.paragraphs.sumOf { p -> query.hits(p.text) } }
        val page = found.page(params).map { book ->
            mapOf(
                "highlights" to book.paragraphs.map { it.text }.filter { query.hits(it) > 0 }.map(query::highlight),
                "id" to book.id,
                "title" to book.title,
            )
        }
        return mapOf("data" to mapOf("books" to page, "total" to found.size))
    }

    /** The book's paragraphs holding a word of the query, highlighted; all of them for a blank query. */
    private fun paragraphs(book: StoredBook, query: SearchQuery) = mapOf(
        "data" to book.paragraphs.filter { query.isBlank || query.hits(it.text) > 0 }.map {
            mapOf(
                "bookTitle" to book.title, "chapterTitle" to it.chapterTitle, "paragraphNumber" to it.paragraphNumber,
                "text" to query.highlight(it.text), "type" to it.type, "topicTitle" to it.topicTitle,
                "subtopicTitle" to it.subtopicTitle,
            )
        }
    )

    private fun suggestEdit(exchange: HttpExchange, lectureId: String) {
        if (lecture(lectureId) == null) return reply(exchange, 404, mapOf("error" to "no transcription $lectureId"))
        val body = try {
            gson.fromJson(exchange.requestBody.reader().readText(), Map::class.java)
        } catch (e: JsonSyntaxException) {
            null
        } ?: return reply(exchange, 400, mapOf("error" to "body is not a JSON object"))
        suggestedEdits += SuggestedEdit(
            lectureId, body["timestamp"] as String?, body["originalText"] as String?,
            body["suggestedText"] as String?, body["reason"] as String?,
        )
        reply(exchange, 201, mapOf("status" to "received"))
    }

    /** `from` and `size` as Elasticsearch reads them: skip `from` hits, then take `size` (10 by default). */
    private fun <T> List<T>.page(params: Map<String, String>): List<T> {
        // A negative from is raised to 0 here, whereas Elasticsearch rejects it with an error;
        // Elasticsearch also refuses pages ending past index.max_result_window (10,000 by
        // default), which is not checked here.
        val from = params["from"]?.toIntOrNull()?.coerceAtLeast(0) ?: 0
        val size = params["size"]?.toIntOrNull()?.coerceAtLeast(0) ?: 10
        return drop(from).take(size)
    }

    private fun queryParams(raw: String?): Map<String, String> =
        raw.orEmpty().split("&").filter { it.isNotEmpty() }.associate {
            val (name, value) = (it.split("=", limit = 2) + "").take(2)
            URLDecoder.decode(name, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }

    private fun reply(exchange: HttpExchange, status: Int, body: Any) {
        val bytes = gson.toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }
}

/** Starts the stand-in alone: `main [port]` (8089 by default) until the process is stopped. */
fun main(args: Array<String>) {
    val server = SearchServer().start(args.firstOrNull()?.toInt() ?: 8089)
    println("Search API stand-in at ${server.url}")
}
