package N2

import com.google.common.base.Predicate
import com.melredex.bvks.model.Lecture

/**
 * The search-text predicate of AppContainer.filterAndSort (the same rule as search.LectureFilter with
 * a kind other than 0): a query starting with VSN, SB, BG or CC must appear in the search list; any
 * other query matches a tag equal to it or a word of it found in the title.
 */
class b_2(private val query: String, @Suppress("unused") private val kind: Int) : Predicate<Any?> {
    override fun apply(input: Any?): Boolean {
        val lecture = input as Lecture
        if (query.isEmpty()) return true
        if (listOf("VSN", "SB", "BG", "CC").any { query.startsWith(it, ignoreCase = true) }) {
            return lecture.searchList.items.orEmpty().any { it.contains(query, ignoreCase = true) }
        }
        if (lecture.tags.items.orEmpty().any { it.equals(query, ignoreCase = true) }) return true
        return query.split(Regex("\\s+")).filter { it.isNotEmpty() }
            .any { lecture.title.items.orEmpty().any { t -> t.contains(it, ignoreCase = true) } }
    }
}
