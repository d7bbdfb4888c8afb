/*
 * Loads pages of Lecture rows from one of two sources. With useSearchApi on and a non-blank query,
 * each page of 100 search hits is matched to stored lectures by id, and each match takes the hit's
 * count. Otherwise lectures are read 500 at a time by offset. Before either, the Categories filter
 * in the shared QueryParams is replaced with filterCategory. Paging ends at the first empty page,
 * and any exception becomes an error result.
 */
package app.paging

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.player.LectureRepository
import app.search.QueryParams
import app.search.sectionType
import com.melredex.bvks.model.Lecture
import java.util.ArrayList
import java.util.Comparator

/**
 * Pages lectures, from the search API when it is enabled and a query is set, otherwise from a
 * query through the lecture manager.
 */
class LectureSearchPagingSource(
    private val lectureManager: LectureRepository,
    private val params: QueryParams,
    private val useSearchApi: Boolean,
    private val filterCategory: List<*> = emptyList<String>(),
) : PagingSource<Int, Lecture>() {

    /**
     * Uses the same reload rule: the page after the anchor page's prevKey, or else the page before
     * its nextKey.
     */
    override fun getRefreshKey(state: PagingState<Int, Lecture>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1) ?: state.closestPageToPosition(
                anchorPosition
            )?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Lecture> {
        // Start refresh at page 0 if undefined.
        val nextPageNumber = params.key ?: 0
        var lectures: List<Lecture>
        try {
            val filters = this.params.filters
            // The cast is unchecked, so a list holding non-String elements is not rejected here.
            filters["Categories"] = filterCategory as List<String>
            this.params.filters = filters
            if (useSearchApi && !this.params.query.isBlank()) {
                val searchData = lectureManager.searchLectures(
                    this.params, nextPageNumber, 100,
                )?.data

                val lecturesES = searchData?.transcriptions ?: emptyList()
                // Section type 0 lists the found lectures by count, highest first.
                val boolBhajan: Boolean = this.params.sectionType == 0
                lectures = if (boolBhajan) {
                    val lecturesList: MutableList<Lecture> = ArrayList()
                    for (l in lecturesES) {
                        // Hits missing from local storage are dropped, and a null id throws, which
                        // the catch turns into an error result.
                        val lecture: Lecture? = lectureManager.lectureDao.getLectureById(l.id!!.toLong())
                        lecture?.count = l.count
                        if (lecture != null) lecturesList.add(lecture)
                    }
                    // Highest count first; the other branch keeps the search order.
                    lecturesList.sortedWith(Comparator.comparing<Lecture, Int>(Lecture::count)).reversed()
                } else {
                    val lecturesList: MutableList<Lecture> = ArrayList()
                    for (l in lecturesES) {
                        val lecture: Lecture? = lectureManager.lectureDao.getLectureById(l.id!!.toLong())
                        lecture?.count = l.count
                        if (lecture != null) lecturesList.add(lecture)
                    }
                    lecturesList
                }
            } else {
                // Make a call to get the lectures ...
                lectures = lectureManager.queryLectures(
                    this.params, 500, nextPageNumber * 500,
                )
            }
            // An empty page ends paging, even on the search path, where every hit may be missing
            // locally; page 2 of the local query reads from offset 1000.
            val nextKey = if (lectures.isEmpty()) null else nextPageNumber + 1
            return LoadResult.Page(
                data = lectures,
                prevKey = if (nextPageNumber == 0) null else nextPageNumber - 1,
                nextKey = nextKey,
            )
        } catch (e: Exception) {
            Log.e("BhajansPagingSource", "" + e.message)
            // Handle errors in this block and return LoadResult.Error for
            // expected errors (such as a network failure).
            return LoadResult.Error(e)
        }
    }
}
