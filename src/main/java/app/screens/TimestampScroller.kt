/*
 * Finds the latest timestamp point at or before a value read through the lecture manager's
 * chapters, and stores that point's index in an int state. If chapters is null or no point
 * qualifies, the state keeps its value.
 */
package app.screens

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.lecture2.LectureViewModel
import kotlinx.coroutines.CoroutineScope

internal class TimestampScroller(
    private val viewModel: LectureViewModel,
    private val timestampPoints: MutableState<List<Pair<Long, Any?>>>,
    private val listState: MutableIntState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val playbackPos = viewModel.lectureManager2.chapters?.G0()
        if (playbackPos != null) {
            val timestampList = timestampPoints.value
            // Latest timestamp at or before the playback position, paired with its index in the full list
            val match = timestampList.filter { it.first <= playbackPos }
                .maxByOrNull { it.first }
                ?.let { timestampList.indexOf(it) to it }

            if (match != null) {
                // Example: points at 0, 30 and 60 with value 45 select 30 and store index 1; with
                // duplicate pairs, indexOf gives the earliest index.
                listState.intValue = match.first
            }
        }
    }
}
