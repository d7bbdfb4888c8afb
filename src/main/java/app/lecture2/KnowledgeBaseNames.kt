package app.lecture2

import a9.b_2
import app.player.LectureRepository
import app.search.BookSearchParams
import kotlinx.coroutines.flow.StateFlow

/*
 * The knowledge-base search (HomeViewModel3) under the names its paging factory and collectors use.
 */

/** The knowledge-base view model, as the paging factory and the results collector name it. */
typealias DownloadViewModel = HomeViewModel3

/** The knowledge-base view model, as the filter chips' removal (SettingUpdater) names it. */
typealias SettingsViewModel = HomeViewModel3

val HomeViewModel3.lectureManager13: LectureRepository get() = lectureManager

/** The books filter: an acharya's slug to the slugs of the books chosen. */
val HomeViewModel3.selectedFilters: StateFlow<HashMap<String, Any>> get() = playerFlow

/** A search's text and filters, as the paging sources take them; a filter holds a list of values. */
fun SearchRequest(sort: Int, search: String?, filters: Map<String, Any?>): BookSearchParams = PageConfig(sort, search ?: "", filters)

/** The query a change of search text or filters stands for; a new one reloads the results. */
object FirestoreQueryByTrigram {
    fun createQueryByTrigram(text: String, filters: Map<String, Any?>): b_2 = b_2(0, text, HashMap(filters))
}

/** A new book-search query reloads the book results. */
fun KnowledgeFlowCollector(viewModel: HomeViewModel3): suspend (Any?) -> Unit = { viewModel.searchPager.invalidate() }
