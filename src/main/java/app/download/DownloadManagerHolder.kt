package app.download

import app.search.BookSearchParams
import java.io.Serializable

/** The name LectureRepository gives AppContainer's offline filter and sort. */
object DownloadManagerHolder {
    fun toBundle(lectures: List<Any?>, params: BookSearchParams?, presort: Boolean): Serializable =
        if (params == null) ArrayList(lectures) else AppContainer.filterAndSort(lectures, params, presort)
}
