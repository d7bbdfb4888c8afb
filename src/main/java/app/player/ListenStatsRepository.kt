/*
 * Reads and writes the signed-in user's listening data in Firestore under users/{uid}/listenInfo,
 * with one document per day keyed by a day-month-year string. fetchRecordsForPeriod turns a period
 * into a query, mostly the newest N documents by creationTimestamp, and maps the results to
 * ListenRecord; fetchAllRecords reads the whole collection unordered. recordListen fetches today's
 * document and passes the snapshot, a write batch and its context to ListenRecordBatchUpdate.
 * saveStatistics merges a summary into a statistics subcollection, and a loading flag is exposed
 * read-only.
 */
package app.player

import android.util.Log
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.SetOptions
import com.melredex.bvks.model.Lecture
import com.melredex.bvks.model.ListenRecord
import com.melredex.bvks.model.StatisticsModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.tasks.await
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

class ListenStatsRepository {
    /**
     * Outside code reads this only through readOnlyLoading and changes it only through
     * toggleLoading.
     */
    private val loading = MutableStateFlow(value = false)
    val readOnlyLoading = loading.asStateFlow()

    companion object {
        // Volatile makes a write by one thread visible to the others; it stays null until
        // something assigns it.
        @Volatile
        var instance: ListenStatsRepository? = null
    }

    // Fetches the current user's listen records for the given period.
    suspend fun fetchRecordsForPeriod(period: StatsPeriod): List<ListenRecord> {
        val firestore = FirebaseFirestore.getInstance()
        val auth = FirebaseAuth.getInstance()
        // !! throws when no user is signed in; the other methods do the same, except recordListen.
        val uid = auth.currentUser!!.uid
        val defaultConf = firestore.collection("users")
            .document(uid).collection("listenInfo")
        val query: Query = when (period) {
            StatsPeriod.TODAY -> {
                val cal = GregorianCalendar()
                // Uses the same key format as recordListen, with a 1-based month and no zero
                // padding, e.g. day 5 with Calendar.MONTH 2 gives 5-3-<year>.
                val documentId =
                    "${cal.get(Calendar.DAY_OF_MONTH)}-${cal.get(Calendar.MONTH) + 1}-${cal.get(Calendar.YEAR)}"
                defaultConf.whereEqualTo("documentId", documentId)
            }

            // Limits count documents, not days: with one document per listening day, this returns
            // the newest seven days that have a record, which can reach back further than a week.
            StatsPeriod.LAST_7_DAYS -> defaultConf
                .orderBy("creationTimestamp", Query.Direction.DESCENDING)
                .limit(7)

            StatsPeriod.LAST_30_DAYS -> defaultConf
                .orderBy("creationTimestamp", Query.Direction.DESCENDING)
                .limit(30)

            StatsPeriod.ALL_TIME -> defaultConf
                .orderBy("creationTimestamp", Query.Direction.DESCENDING)

            StatsPeriod.THIS_YEAR -> defaultConf
                .orderBy("creationTimestamp", Query.Direction.DESCENDING)
                .limit(365)

            StatsPeriod.THIS_MONTH -> defaultConf
                .orderBy("creationTimestamp", Query.Direction.DESCENDING)
                .limit(GregorianCalendar().get(Calendar.DAY_OF_MONTH).toLong())

            StatsPeriod.THIS_WEEK -> {
                // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so the limit is between 1
                // and 7.
                val dayOfWeek = GregorianCalendar().get(Calendar.DAY_OF_WEEK)
                defaultConf
                    .orderBy("creationTimestamp", Query.Direction.DESCENDING)
                    .limit(dayOfWeek.toLong())
            }

            StatsPeriod.UNTIL_END_OF_WEEK -> {
                val dayOfWeek = GregorianCalendar().get(Calendar.DAY_OF_WEEK)
                // Adds a further week, e.g. Wednesday (4) gives a limit of 11.
                val extra = dayOfWeek + 7
                defaultConf
                    .orderBy("creationTimestamp", Query.Direction.DESCENDING)
                    .limit(extra.toLong())
            }

            StatsPeriod.UNTIL_END_OF_MONTH -> {
                // Date.day is the day of the week, 0 for Sunday through 6, so the limit ranges
                // from 30 to 36.
                val day = Date().day
                val extra = day + 30
                defaultConf
                    .orderBy("creationTimestamp", Query.Direction.DESCENDING)
                    .limit(extra.toLong())
            }
        }
        // Suspends until the query finishes; a Firestore failure surfaces as an exception from
        // await.
        val snapshot = query.get().await()
        // Keeps query order, so the timestamp-ordered periods come back newest first.
        return snapshot.map { doc -> doc.toObject(ListenRecord::class.java) }
    }

    suspend fun fetchAllRecords(): List<ListenRecord> {
        val firestore = FirebaseFirestore.getInstance()
        val auth = FirebaseAuth.getInstance()
        val uid = auth.currentUser!!.uid
        val snapshot = firestore.collection("users")
            .document(uid)
            .collection("listenInfo")
            .get().await()

        return snapshot.map { doc -> doc.toObject(ListenRecord::class.java) }
    }

    fun toggleLoading() {
        // This flips the flag rather than setting it, so calls must come in pairs to return to the
        // starting value.
        this.loading.value = !loading.value
    }

    fun saveStatistics(statistics: StatisticsModel) {
        val db = FirebaseFirestore.getInstance()
        val auth = FirebaseAuth.getInstance()
        val uid = auth.currentUser!!.uid
        db.collection("users")
            .document("$uid/statistics/userStatistics")
            .set(statistics, SetOptions.merge())
            .addOnSuccessListener { Log.d("K0", "$it") }
    }

    fun recordListen(duration: Int, lecture: Lecture) {
        val auth = FirebaseAuth.getInstance()
        // Signed-out users record nothing
        val uid = auth.currentUser?.uid ?: return
        val cal = GregorianCalendar()
        val documentId =
            "${cal.get(Calendar.DAY_OF_MONTH)}-${cal.get(Calendar.MONTH) + 1}-${cal.get(Calendar.YEAR)}"
        val db = FirebaseFirestore.getInstance()
        val docRef = db
            .collection("users")
            .document(uid)
            .collection("listenInfo")
            .document(documentId)

        val batch = db.batch()
        // The day's ListenRecord and the streak, in one batch
        docRef.get()
            .addOnSuccessListener(ListenRecordBatchUpdate(lecture, duration, batch, docRef, db, uid, this, cal, documentId))
            .addOnFailureListener { e -> Log.e("K0", "Failed to create record!", e) }
    }
}
