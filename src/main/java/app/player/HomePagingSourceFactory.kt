package app.player

import androidx.paging.PagingSource
import app.lecture2.HomeViewModel
import app.lecture2.PageConfig
import app.paging.LectureSearchPagingSource
import com.melredex.bvks.model.Lecture

/**
 * The home list's pages for the sort, search text and filters stored when the pager asks for a new
 * source; with deep search on, a search text goes to the search API.
 */
class HomePagingSourceFactory(private val viewModel: HomeViewModel) : () -> PagingSource<Int, Lecture> {
    override fun invoke(): PagingSource<Int, Lecture> {
        val filters = viewModel.getActiveFilters()
        return LectureSearchPagingSource(
            viewModel.lectureManager,
            PageConfig(viewModel.getLayoutId(), viewModel.getTitle(), filters),
            PreferenceStore.instance!!.deepSearchFlow.value,
            filters["Categories"] as? List<*> ?: emptyList<String>(),
        )
    }
}
