package app.player

import R3.h_2
import app.lecture.LectureDao
import app.lecture.LectureWriteCallable
import com.melredex.bvks.model.Lecture
import kotlinx.coroutines.flow.StateFlow

/** The lecture repository under the name other code declares it by. */
typealias LectureManager = LectureRepository

/** The one repository the sync jobs share, built on first use. */
fun LectureRepository.Companion.getInstance(lectureDao: LectureDao): LectureRepository =
    instance ?: synchronized(this) { instance ?: LectureRepository(lectureDao).also { instance = it } }

/** Inserts or replaces [lectures] in one transaction. */
suspend fun LectureRepository.insert(lectures: List<Lecture>) {
    h_2.c(lectureDao.database, LectureWriteCallable(lectureDao, lectures, 0))
}

/** The highest lecture id stored, or 0 when none is. */
suspend fun LectureRepository.queryLatestLectureId(): Long =
    lectureDao.selectAll("SELECT * FROM lecture_table ORDER BY id DESC LIMIT 1").firstOrNull()?.id ?: 0L

fun ListenStatsRepository.Companion.getInstance(): ListenStatsRepository =
    instance ?: synchronized(this) { instance ?: ListenStatsRepository().also { instance = it } }

/** Tells the statistics screens, which collect the loading flag, to read the records again. */
fun ListenStatsRepository.refresh() = toggleLoading()

/** The lectures as the repository stores their edits (updateLectureState), which the player's queue follows. */
val LectureRepository.lectureEvents: StateFlow<Lecture?> get() = currentLectureFlow
