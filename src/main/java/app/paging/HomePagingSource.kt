package app.paging

/** The lecture search source under the name DispatchingAction gives it. */
typealias HomePagingSource = LectureSearchPagingSource
