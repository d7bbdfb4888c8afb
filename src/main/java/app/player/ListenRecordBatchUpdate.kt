package app.player

import app.common.ContentCard
import app.util3.AppHelpers
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.WriteBatch
import com.melredex.bvks.model.Lecture
import com.melredex.bvks.model.ListenRecord
import com.melredex.bvks.model.LocalStatisticsModel
import com.melredex.bvks.model.StatisticsModel
import java.util.Calendar
import java.util.GregorianCalendar
import kotlin.math.max

/**
 * Runs when the listen record document has been fetched. It updates that record and the
 * user's listening streak, and commits both in one batch.
 *
 * @param lecture The [Lecture] being played.
 * @param n The listened amount to add to the record.
 * @param batch The [WriteBatch] that collects the writes.
 * @param listenDocRef The [DocumentReference] of the listen record.
 */
class ListenRecordBatchUpdate(private val lecture: Lecture, private val n: Int, private val batch: WriteBatch, private val listenDocRef: DocumentReference, private val db: FirebaseFirestore, private val userId: String, private val repository: ListenStatsRepository, private val calendar: GregorianCalendar, private val docPath: String) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // Throws unless the fetched result is a DocumentSnapshot.
        val dailyDocSnapshot = result as DocumentSnapshot

        val updatedDailyRecord: ListenRecord
        val mediaLength = lecture.mediaLength
        val pos = lecture.lastPlayedPoint
        // Example: pos 360 of mediaLength 3600 gives 10, just reaching the hit threshold. A zero
        // length or position gives 0 and avoids dividing by zero.
        val percentPlayed = if (mediaLength > 0 && pos > 0) ((pos * 100) / mediaLength).toInt() else 0
        // 1. Update the listen record based on whether it exists.
        if (dailyDocSnapshot.exists()) {
            // Document exists, update existing values.
            updatedDailyRecord = dailyDocSnapshot.toObject(ListenRecord::class.java)!!
            // The !! above throws if the stored document cannot be mapped to a ListenRecord.
            updatedDailyRecord.lastModifiedTimestamp = System.currentTimeMillis()

            /**
             * Adds `n` to the count of a category in `ListenRecord.Listened`.
             */
            val incrementListenCount = AddToCountFn(n)
            // --- DAILY DOCUMENT UPDATE ---
            updatedDailyRecord.listenDetails?.let { listenDetails ->
                lecture.category?.let {
                    // Categories must match these strings exactly, diacritics included. Anything
                    // else is counted under others.
                    when (it) {
                        "Śrīmad-Bhāgavatam" -> listenDetails.sb = incrementListenCount(listenDetails.sb)
                        "Viṣṇu-sahasranāma" -> listenDetails.vsn = incrementListenCount(listenDetails.vsn)
                        "Śrī Caitanya-caritāmṛta" -> listenDetails.cc = incrementListenCount(listenDetails.cc)
                        "Bhagavad-gītā" -> listenDetails.bg = incrementListenCount(listenDetails.bg)
                        "Seminars" -> listenDetails.seminars = incrementListenCount(listenDetails.seminars)
                        else -> listenDetails.others = incrementListenCount(listenDetails.others)
                    }
                } ?: run {
                    // A lecture with no category is counted under others.
                    listenDetails.others = incrementListenCount(listenDetails.others)
                }
                // No need to reassign listenDetails to updatedDailyRecord, as it's a nested object
                // and its values have been mutated directly.
            }

            // The total grows by n on every call, alongside the category count.
            updatedDailyRecord.audioListen += n

            if(percentPlayed >= 10){
                val lastLectureHit = AppSettings.instance!!.preferences.getString("last_lecture_hits", "") ?: ""
                // A hit is counted once at least 10% is played. It is skipped when the stored
                // last_lecture_hits value equals this lecture's path.
                if(!lastLectureHit.equals(lecture.documentPath)) AppSettings.instance!!.incrementLectureHits(lecture.documentPath)

                if(updatedDailyRecord.playedIds == null)
                    updatedDailyRecord.playedIds = ArrayList<Long>()
                // Each lecture id appears at most once per record.
                if(!updatedDailyRecord.playedIds!!.contains(lecture.id)) updatedDailyRecord.playedIds!!.add(lecture.id)
            }

        } else {
            // Document doesn't exist, create a new ListenRecord with a Listened object
            // where `n` is added to the relevant category,
            // and all other categories are initialized to 0.
            val dateRecord = ListenRecord.DateRecord().apply {
                day = calendar.get(GregorianCalendar.DAY_OF_MONTH)
                // Calendar.MONTH is zero-based, so adding 1 stores 1–12.
                month = calendar.get(GregorianCalendar.MONTH) + 1
                year = calendar.get(GregorianCalendar.YEAR)
            }

            // Every category is set explicitly, so a new document carries all fields.
            val listenDetails = ListenRecord.Listened().apply {
                bg = 0
                sb = 0
                vsn = 0
                cc = 0
                seminars = 0
                others = 0
                // Put the playtime into the lecture's category

                lecture.category?.let { category ->
                    when (category) {
                        "Bhagavad-gītā" -> bg = n
                        "Śrīmad-Bhāgavatam" -> sb = n
                        "Viṣṇu-sahasranāma" -> vsn = n
                        "Śrī Caitanya-caritāmṛta" -> cc = n
                        "Seminars" -> seminars = n
                        else -> others = n
                    }
                } ?: run {
                    others = n
                }
            }

            val currentTime = System.currentTimeMillis()
            // Set the audio listen value to the elapsed playtime for the current session/lecture.
            val audioListenTotal = n
            val videoListenTotal = 0 // Set to 0 for new records

            val playedIds = ArrayList<Long>()
            val mediaLength = lecture.mediaLength
            val pos = lecture.lastPlayedPoint
            // Same 10% rule as for an existing record.
            val percentPlayed = if (mediaLength > 0 && pos > 0) ((pos * 100) / mediaLength).toInt() else 0
            if(percentPlayed >= 10){
                val lastLectureHit = AppSettings.instance!!.preferences.getString("last_lecture_hits", "") ?: ""
                if(!lastLectureHit.equals(lecture.documentPath)) AppSettings.instance!!.incrementLectureHits(lecture.documentPath)

                playedIds.add(lecture.id)
            }

            updatedDailyRecord = ListenRecord().apply {
                documentId = docPath
                documentPath = listenDocRef.path
                creationTimestamp = currentTime // Set timestamp to creation time
                // A new record starts with its modified time equal to its creation time.
                lastModifiedTimestamp = creationTimestamp
                audioListen = audioListenTotal
                videoListen = videoListenTotal
                this.playedIds = playedIds
                dateOfRecord = dateRecord
                this.listenDetails = listenDetails
            }
        }
        // 3. Write the listen record with a merge.
        batch.set(listenDocRef, updatedDailyRecord, SetOptions.merge())

        // 4. Update the statistics document (streaks).
        val systemStats = AppSettings.instance!!.localStatistics
        // Statistics live at users/{userId}/statistics/userStatistics.
        val statsDocRef = db.collection("users").document(userId).collection("statistics").document("userStatistics")
        val statisticsRecord: StatisticsModel? = systemStats?.statisticsModel
        var aStatsRecord = statisticsRecord

        if (aStatsRecord != null) {
            val lastUpdatedDate = aStatsRecord.lastUpdatedTime ?: 0L
            val last = ContentCard.formatDate(lastUpdatedDate)
            val today = ContentCard.formatDate(System.currentTimeMillis())

            // The streak is recomputed only if the last update fell on another formatted day, or
            // the streak is exactly 0. A null streak does not count as 0 here.
            if (!last.equals(today) || 0L.equals(aStatsRecord.currentStreak)) { // Unless already counted today.
                val yesterdayCal = Calendar.getInstance()
                yesterdayCal.add(Calendar.DAY_OF_YEAR, -1)
                val yesterday = ContentCard.formatDate(yesterdayCal.timeInMillis)

                // Example: last update yesterday with streak 4 gives 5. An older day gives 1. The
                // best streak never drops.
                val newCurrentStreak = if (last.equals(yesterday)) {
                    // This consecutive listening day, the streak continues.
                    (aStatsRecord.currentStreak ?: 0L) + 1
                } else {
                    // A day was missed or it's the first session, the streak resets.
                    1L
                }
                aStatsRecord.currentStreak = newCurrentStreak
                // Update the best streak if the new current streak is higher.
                aStatsRecord.bestStreak = max(
                    (aStatsRecord.bestStreak ?: 0L),
                    (aStatsRecord.currentStreak ?: 0L)
                )
            }
            // Set on every call, so a later call on the same day skips the streak step.
            aStatsRecord.lastUpdatedTime = System.currentTimeMillis() // Update the last session time.

            // 5. Update the local statistics cache.
            AppSettings.instance!!.localStatistics = LocalStatisticsModel(aStatsRecord, systemStats?.lastSyncTime!!)
            // toggleLoading runs here and again after a successful commit.
            repository.toggleLoading()

            // 6. Add the final set operation for the statistics doc to the existing batch (only if online).
            val cm = AppHelpers.connectivityManager
            val isOnline = cm?.activeNetworkInfo?.isConnected == true
            // A missing connectivity manager counts as offline. Offline, only the listen record is
            // committed, so the statistics do not reach Firestore, and only the local cache holds
            // the statistics update.
            if (!isOnline) {
                // If offline, commit the listen record only and stop here.
                batch.commit()
                return
            }
            batch.set(statsDocRef, aStatsRecord, SetOptions.merge())
        } else {
            // No local statistics yet: start a new streak.
            val newAudioListen = 1L
            val newCurrentStreak = 1L
            val currentTime = System.currentTimeMillis()
            // A first session starts at 1 for both the listen count and the streak, stamped with
            // the current time.
            aStatsRecord = StatisticsModel(newAudioListen, newCurrentStreak, currentTime) // Set last update time.

            // 5. Update the local statistics cache.
            AppSettings.instance!!.localStatistics = LocalStatisticsModel(aStatsRecord, 0L)
            repository.toggleLoading()

            // 6. Add the final set operation for the statistics doc to the existing batch (only if online).
            val cm = AppHelpers.connectivityManager
            val isOnline = cm?.activeNetworkInfo?.isConnected == true
            if (!isOnline) {
                // If offline, commit the listen record only and stop here.
                batch.commit()
                return
            }
            batch.set(statsDocRef, aStatsRecord, SetOptions.merge())
        }
        // 7. Commit all batched writes.
        val batchTask = batch.commit()
        // A failed commit is ignored, and toggleLoading does not run a second time.
        batchTask
            .addOnSuccessListener {
                repository.toggleLoading()
            }
            .addOnFailureListener { }
    }
}
