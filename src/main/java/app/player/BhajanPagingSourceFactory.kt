package app.player

import androidx.paging.PagingSource
import app.lecture2.LectureViewModel
import app.lecture2.filterEnabled
import app.lecture2.filterMap
import app.lecture2.repository
import app.lecture2.searchText
import app.lecture2.selection
import app.lecture2.sortType
import app.paging.HomePagingSource
import app.query.LectureQuery
import com.melredex.bvks.model.Lecture

/**
 * The bhajan list's pager source in the form the view model builds it (the view model alone, no
 * kind): DispatchingAction's kind 20, a new source for the sort, search text and filters stored at
 * that moment, limited to the bhajan categories.
 */
fun DispatchingAction(viewModel: LectureViewModel): () -> PagingSource<Int, Lecture> = {
    val query = LectureQuery(viewModel.sortType(), viewModel.searchText(), viewModel.filterMap())
    HomePagingSource(viewModel.repository, query, viewModel.filterEnabled.value, viewModel.selection.items.value)
}
