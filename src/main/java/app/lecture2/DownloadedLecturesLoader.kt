/*
 * Builds a query for lectures with downloaded = 1, newest date first, and passes it with the
 * lecture DAO's database to h_2.b, whose result is cast to List<Lecture>. Callers must run this
 * inside a coroutine.
 */
package app.lecture2

import android.content.Context
import android.os.CancellationSignal
import app.lecture.LectureQuery
import com.melredex.bvks.model.Lecture
import R3.h_2
import androidx.room.RoomSQLiteQuery
import R3.b

suspend fun BaseLectureViewModel.DownloadedLecturesLoader(context: Context) {
    val statement = RoomSQLiteQuery.b(0, "SELECT * FROM lecture_table WHERE downloaded = 1 ORDER BY date DESC")
    val lectures = h_2.b(lectureManager.lectureDao.db, CancellationSignal(), LectureQuery(
        lectureManager.lectureDao,
        statement,
        6
    )) as List<Lecture>
    // An empty list skips downloadLectures entirely.
    if (lectures.isNotEmpty()) {
        BaseLectureViewModel.downloadLectures(context, lectures)
    }
}
