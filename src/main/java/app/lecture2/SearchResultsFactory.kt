package app.lecture2

import app.paging.ContentPagingSource
import app.paging.SearchRequest

/**
 * Each invoke returns a new source, so no source is shared between calls.
 */
class SearchResultsFactory(
    private val viewModel: DownloadViewModel,
    private val kind: Int
) : Function0<ContentPagingSource> {
    /** The kinds of results: transcript hits (lectures) or book hits. */
    object SearchTable {
        const val LECTURE_LIST = 0
        const val SEARCH_RESULTS = 1
    }

    // Kind 0 pages with the view model's active filters, any other kind with a copy of the selected filters.
    override operator fun invoke(): ContentPagingSource {
        return when (kind) {
            0 -> ContentPagingSource(
                viewModel.lectureManager13,
                SearchRequest(0, viewModel.getTitle(), viewModel.getActiveFilters()),
                1
            )
            else -> ContentPagingSource(
                viewModel.lectureManager13,
                SearchRequest(0, viewModel.getTitle(), HashMap(viewModel.selectedFilters.value)),
                0
            )
        }
    }
}
