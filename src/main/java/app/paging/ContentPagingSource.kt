/*
 * Loads numbered pages of search results, choosing between a book search and a transcription
 * search by kind. load takes the page key from paging, starting at 0, and sends the constructor's
 * query with that page and a size of 100. Pages link to the previous and next numbers until one
 * comes back empty. getRefreshKey maps a scroll position back to a page key, and failures are
 * logged and returned as errors instead of thrown.
 */
package app.paging

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.player.LectureRepository
import app.search.QueryParams
import com.melredex.bvks.elasticsearch.ESLecture
import java.util.Comparator

/**
 * Pages search results: books when [kind] is 0, otherwise transcriptions ordered by count.
 */
class ContentPagingSource(private val lectureManager: LectureRepository, private val params: QueryParams, private val kind: Int) : PagingSource<Int, Any>() {

    /**
     * Picks the reload key from the page nearest the anchor: a prevKey of 2 gives 3, otherwise a
     * nextKey of 4 gives 3; with no anchor it returns null.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)

            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        when (kind) {
            0 -> {
                try {
                    // Start refresh at page 0 if undefined.
                    val nextPageNumber = params.key ?: 0
                    // Make a call to get the books
                    var bookS: List<Any> = emptyList()
                    // this.params is the constructor's query, because load's own params parameter
                    // shadows it; a blank query skips the request and yields an empty last page.
                    if (!this.params.query.isBlank()) {
                        val searchData =
                            lectureManager.searchBooks(
                                this.params,
                                nextPageNumber,
                                100,
                            )?.data
                        bookS = searchData?.books ?: emptyList()
                    }
                    // Page 0 has no previous key, and only an empty result ends paging, so a full
                    // page 3 links to 2 and 4.
                    return LoadResult.Page(
                        data = bookS,
                        prevKey = if (nextPageNumber == 0) null else nextPageNumber - 1,
                        nextKey = if (bookS.isEmpty()) null else nextPageNumber + 1,
                    )
                } catch (e: Exception) {
                    Log.e("BooksPagingSource", "" + e.message)
                    // Handle errors in this block and return LoadResult.Error for
                    // expected errors (such as a network failure).
                    return LoadResult.Error(e)
                }
            }
            else -> {
                try {
                    // Start refresh at page 0 if undefined.
                    val nextPageNumber = params.key ?: 0
                    var articles = emptyList<ESLecture>()
                    if (!this.params.query.isBlank()) {
                        val lectures =
                            lectureManager.searchLectures(
                                this.params,
                                nextPageNumber,
                                100,
                            )?.data?.transcriptions
                        // Sorts ascending by count, then reverses, so the highest count comes
                        // first; a null response gives an empty page.
                        articles = lectures?.sortedWith(
                            Comparator.comparing<ESLecture, Int>(ESLecture::count)
                        )?.reversed() ?: emptyList()
                    }
                    return LoadResult.Page(
                        data = articles,
                        prevKey = if (nextPageNumber == 0) null else nextPageNumber - 1,
                        nextKey = if (articles.isEmpty()) null else nextPageNumber + 1,
                    )
                } catch (e: Exception) {
                    Log.e("KnowledgeBasePagingSource", "" + e.message)
                    // Handle errors in this block and return LoadResult.Error for
                    // expected errors (such as a network failure).
                    return LoadResult.Error(e)
                }
            }
        }
    }
}
