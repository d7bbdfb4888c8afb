package app.player

import R3.h_2
import app.lecture.LectureDao
import app.lecture.LectureWriteCallable
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.melredex.bvks.model.Lecture
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.flow.StateFlow

/** The lecture repository under the name other code declares it by. */
typealias LectureManager = LectureRepository

/** The one repository the sync jobs share, built on first use. */
fun LectureRepository.Companion.getInstance(lectureDao: LectureDao): LectureRepository =
    instance ?: synchronized(this) { instance ?: LectureRepository(lectureDao).also { instance = it } }

/**
 * Empties the signed-in user's played list on the account, and the repository's own copy of its ids (or the next history
 * load lists the cleared ids again).
 */
suspend fun LectureRepository.clearHistory() {
    val user = FirebaseAuth.getInstance().currentUser
    if (user != null) {
        FirebaseFirestore.getInstance().collection("users").document(user.uid)
            .set(hashMapOf("recentPlayIDs" to emptyList<Long>()), SetOptions.merge()).await()
    }
    historyIds.clear()
}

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
