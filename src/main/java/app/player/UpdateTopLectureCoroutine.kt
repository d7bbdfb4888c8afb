/*
 * Makes lectureId the current lecture and stops playback if a different lecture was current. It
 * then saves the id in preferences and makes sure the shared TopLecturesRepository exists. For a
 * signed-in Firebase user, it reads today's TopLectures document and passes it to
 * TopLecturesRepository.recordTopLecture. That read is asynchronous, so the function returns
 * before anything is recorded.
 */
package app.player

import android.util.Log
import androidx.core.content.edit
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import java.util.Calendar
import java.util.GregorianCalendar

suspend fun PlayerViewModel.updateTopLectureDetail(lectureId: Long) {
            val lectureData = lectureManager.lectureDao.checkLectureById(lectureId)
            if (currentLectureState.value != null) {
                // An id the DAO cannot find also counts as a different lecture, because null never
                // equals the current id.
                if (lectureData?.id != currentLectureState.value?.id) {
                    stopPlayback()
                }
            }
            currentLectureState.value = lectureData
            // An unknown id leaves the current lecture null and skips both the preference write
            // and the Firestore update.
            if (currentLectureState.value == null) {
                return
            }
            preferenceManager.sharedPreferences.edit {
                putLong(
                    "current_lecture",
                    currentLectureState.value!!.id
                )
            }
            // Lazily create the shared TopLecturesRepository
            if (TopLecturesRepository.instance == null) {
                synchronized(TopLecturesRepository) {
                    // The second null test under the lock stops two concurrent callers from each
                    // creating an instance.
                    if (TopLecturesRepository.instance == null) {
                        TopLecturesRepository.instance = TopLecturesRepository(lectureManager)
                    }
                }
            }
            // The id is captured before the asynchronous callback, so a later change of the
            // current lecture does not change what is recorded.
            val topLectureId = currentLectureState.value!!.id
            if (FirebaseAuth.getInstance().currentUser != null) {
                Log.d("devtesterCall", "updateTopLectureDetail: ")
                val uid = FirebaseAuth.getInstance().currentUser!!.uid
                // Calendar.MONTH counts from 0, hence the +1, and day and month are not
                // zero-padded, so the fifth of March gives an id starting "5-3-".
                val calendar = GregorianCalendar()
                // Today's document id, formatted as day-month-year
                val date = "${calendar.get(Calendar.DAY_OF_MONTH)}-${calendar.get(Calendar.MONTH) + 1}-${calendar.get(Calendar.YEAR)}"
                val reference = FirebaseFirestore.getInstance().collection("TopLectures").document(date)
                reference.get()
                    .addOnSuccessListener { document ->
                        TopLecturesRepository.recordTopLecture(document, topLectureId, uid, reference, date)
                    }
                    .addOnFailureListener { e ->
                        Log.e("Firestore", "Error reading top lectures", e)
                    }
            }
    }
