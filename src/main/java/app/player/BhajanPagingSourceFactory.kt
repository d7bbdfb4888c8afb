package app.player

import androidx.paging.PagingSource
import app.lecture2.LectureViewModel
import com.melredex.bvks.model.Lecture

/**
 * The bhajan list's pager source in the form the view model builds it (the view model alone, no
 * kind): DispatchingAction's kind 20, a new source for the sort, search text and filters stored at
 * that moment, limited to the bhajan categories.
 */
@Suppress("UNCHECKED_CAST")
fun DispatchingAction(viewModel: LectureViewModel): () -> PagingSource<Int, Lecture> =
    { DispatchingAction(viewModel, 20).invoke() as PagingSource<Int, Lecture> }
