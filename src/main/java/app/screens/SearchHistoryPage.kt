package app.screens

import androidx.annotation.StringRes
import com.melredex.bvks.R

/**
 * The search history's pages, one per kind of search; in the order of the history row's time
 * slots (plain, deep, knowledge base).
 */
enum class SearchHistoryPage(@StringRes val titleRes: Int) {
    SEARCH(R.string.recent_searches),
    DEEP_SEARCH(R.string.deep_searches),
    KNOWLEDGE_BASE(R.string.knowledge_base_searches),
}
