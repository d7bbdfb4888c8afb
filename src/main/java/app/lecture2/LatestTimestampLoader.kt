/*
 * Launches a coroutine that builds a query for the creation_timestamp of the lecture with the
 * highest id and stores the h_2.b result in latestTimestamp. The function returns at once, so the
 * value arrives later.
 */
package app.lecture2

import android.os.CancellationSignal
import androidx.lifecycle.viewModelScope
import app.lecture.LectureQuery
import kotlinx.coroutines.launch
import R3.h_2
import androidx.room.RoomSQLiteQuery
import R3.b

fun BaseLectureViewModel.LatestTimestampLoader() {
    viewModelScope.launch {
        latestTimestamp.value = h_2.b(
            lectureManager.lectureDao.db,
            CancellationSignal(),
            LectureQuery(
                lectureManager.lectureDao,
                RoomSQLiteQuery.b(0, "SELECT creation_timestamp FROM lecture_table ORDER BY id DESC LIMIT 1"),
                15
            )
        )
    }
}
