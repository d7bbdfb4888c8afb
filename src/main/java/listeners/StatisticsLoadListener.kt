package listeners

import com.melredex.bvks.model.StatisticsModel

/** Receives the result of reading the user's streak statistics document. */
interface StatisticsLoadListener {
    fun onLoadStatisticsComplete(statistics: StatisticsModel?)

    fun onDocumentDoesNotExist()
}
