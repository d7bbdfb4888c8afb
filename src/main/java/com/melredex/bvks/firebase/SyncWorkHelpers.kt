/*
 * Pulls lecture documents from Firestore into the local lecture repository and pushes locally
 * queued per-lecture stats back to Firestore. The two pulls, allLectures and getNewLectures, work
 * the same way. Each reads the signed-in user's lectureInfo documents into a map keyed by lecture
 * id, then fetches lectures and drops any with an empty media URL or zero media length. It copies
 * matching stats onto each remaining lecture, sends the lists and closes. secondSync flushes
 * pending writes first, then chooses between the full pull through firstSync and the incremental
 * pull by local row count. getSyncConstraints gives the work a connected-network requirement.
 */
package com.melredex.bvks.firebase

import android.text.TextUtils
import android.util.Log
import androidx.work.Constraints
import androidx.work.NetworkType
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.SetOptions
import com.google.gson.Gson
import com.melredex.bvks.model.Lecture
import com.melredex.bvks.model.LectureStats
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await
import app.player.PreferenceStore
import app.player.StringToLectureStatsMapTypeToken
import app.player.LectureRepository
import app.player.insert
import app.player.queryLatestLectureId
import java.lang.reflect.Type
import java.util.HashMap

        /**
         * Field name used both to order the paged pull and to filter the incremental pull, so
         * lecture ids must be stored in it as comparable numbers.
         */
        private const val ID = "id"
        const val ENGLISH = "english"
        const val HINDI = "hindi"
        const val BENGALI = "bengali"
        const val SETTINGS = "settings"
        const val SHOW_DONATION = "showDonation"
        const val SHOW_BANNER = "showBanner"
        const val CATEGORIES_TYPES= "categories"
        const val IS_VISIBLE: String = "isVisible"
        const val BHAJANS_FILTER: String = "bhajansFilter"
        const val SHOW_ITINERARY = "showItinerary"
        const val LECTURES_COLLECTION = "lectures"
        const val METADATA_COLLECTION = "metadata"
        const val LAST_SYNC_COLLECTION = "lastSyncTimestamp"

        const val USERS_COLLECTION = "users"
        const val LECTURE_INFO_COLLECTION = "lectureInfo"
        const val ITINERARY_COLLECTION = "itinerary"

        const val TAG = "SyncWorker"

/**
 * Emits exactly two lists: the 100 newest lectures by descending id, then every lecture after
 * them. Each collection runs the whole block again, including all three Firestore reads.
 */
val allLectures: Flow<List<Lecture>> = callbackFlow {
        val lecturesStatsMap = HashMap<Long, LectureStats?>()
        // Stats are loaded before any lecture query so that both pages can be merged against the
        // same map; a lecture with no stats document keeps its own defaults.
        val lectureInfoQuerySnapshot = getLectureInfoQuerySnapshot()
        if (lectureInfoQuerySnapshot != null) {
            for (doc in lectureInfoQuerySnapshot) {
                val lectureStats = FirestoreLecture.getLectureStats(doc)
                lecturesStatsMap.put(lectureStats.id, lectureStats)
            }
        }
        val lectures = ArrayList<Lecture>()
        // A limit of 100 with no cursor gives the first page; lastDoc from it seeds the second
        // query.
        val latestLectureQuerySnapshot = getLectureQuerySnapshot(100, null).await()
        val latestLectureDocumentSnapshots = latestLectureQuerySnapshot.documents
        val size = latestLectureDocumentSnapshots.size
        // The last document of the first page is the cursor; the second query starts after it
        // under the same descending-id order, so no lecture appears in both lists. An empty first
        // page has none: the collection is empty, and so is the second list.
        val lastDoc = latestLectureDocumentSnapshots.getOrNull(size-1)
        for (document in latestLectureQuerySnapshot) {
            val lecture = FirestoreLecture.getLecture(document)
            // A lecture without playable media is skipped here and is never inserted, so it stays
            // out of the local table on a full sync.
            if ( TextUtils.isEmpty(lecture.mediaUrl) || lecture.mediaLength == 0.toLong()) {
                continue;
            }
            val lectureStats = lecturesStatsMap[lecture.id]
            if (lectureStats != null) {
                lecture.documentId = lectureStats.documentId
                lecture.lastPlayedPoint = lectureStats.lastPlayedPoint
                lecture.isCompleted = lectureStats.isCompleted
                lecture.isFavourite = lectureStats.isFavourite
            }
            lectures.add(lecture)
        }
        // callbackFlow's default buffer holds both lists, so neither send is lost while the
        // collector is still inserting the first.
        trySend(lectures)
        val firstLectures = ArrayList<Lecture>()
        for (document in getLectureQuerySnapshot(null, lastDoc).await()) {
            val lecture = FirestoreLecture.getLecture(document)
            if ( TextUtils.isEmpty(lecture.mediaUrl) || lecture.mediaLength == 0.toLong()) {
                continue;
            }
            val lectureStats = lecturesStatsMap[lecture.id]
            if (lectureStats != null) {
                lecture.documentId = lectureStats.documentId
                lecture.lastPlayedPoint = lectureStats.lastPlayedPoint
                lecture.isCompleted = lectureStats.isCompleted
                lecture.isFavourite = lectureStats.isFavourite
            }
            firstLectures.add(lecture)
        }
        trySend(firstLectures)
        // Closing after the second send lets collect in firstSync return once both lists are
        // consumed.
        close()

        // Suspend the producer coroutine until the Flow is closed.
        awaitClose {
            // Nothing to cancel: cancelling would drop the lists the collector has not taken yet.
        }
    }


     /**
      * Attempts every queued stats write and clears only the ones that succeeded; a failed write
      * is logged and stays queued for the next run. It returns true even when some writes fail.
      */
     suspend fun doPendingWrites(pm: PreferenceStore): Boolean {
        val firestore= FirebaseFirestore.getInstance()
        LectureHitsSyncManager.syncHits(pm)
        // Gson returns null for an empty string, so a missing preference becomes an empty map and
        // the loop does nothing.
        val pendingWrites: HashMap<String, LectureStats> = Gson().fromJson(pm.preferences.getString("pending_stats_writes", ""), StringToLectureStatsMapTypeToken().type) ?: hashMapOf()
        val successfulRemovals = arrayListOf<String>()
        for (item in pendingWrites) {
            try {
                val docRef = firestore.document(item.value.documentPath)
                // Merge updates only the fields LectureStats carries and leaves any other fields
                // in the target document as they are.
                docRef.set(item.value, SetOptions.merge()).await()
                successfulRemovals.add(item.key)
            } catch (e: Exception) {
                Log.e("lectureInfo", "Failed to sync lecture stat " + item.value.id + ": " + e.message)
            }
        }

        val gson = Gson()
        val type: Type = StringToLectureStatsMapTypeToken().type
        val sharedPreferences = pm.preferences
        // The JSON is read again instead of reusing pendingWrites, so any entry stored under this
        // key while the sets were awaited survives unless its key was just synced.
        val json = sharedPreferences.getString( "pending_stats_writes", "")
        val mutableMap = (if (!json.isNullOrEmpty()) gson.fromJson<HashMap<String, LectureStats>>(json, type) else null) ?: hashMapOf()
        for (id in successfulRemovals) {
            mutableMap.remove(id)
        }
        val editor = sharedPreferences.edit()
        editor.putString("pending_stats_writes", gson.toJson(mutableMap))
        editor.apply()
        return true
    }

    /**
     * Inserts each list as it arrives. With allLectures that means two inserts, so the newest 100
     * are in the table before the rest are fetched.
     */
    suspend fun firstSync(lectureManager: LectureRepository) : Boolean{
        allLectures.collect { lectures->
            // A download is the device's own, as the live listener's merge has it: a lecture whose media
            // a stored row has downloaded keeps that flag when its row is written again.
            val downloaded = lectureManager.lectureDao.selectAll("SELECT * FROM lecture_table WHERE downloaded = 1").map { it?.mediaUrl }
            lectures.forEach { it.isDownloaded = it.mediaUrl in downloaded }
            lectureManager.insert(lectures)
            delay(20)
        }
        return true
    }

    private suspend fun getLectureInfoQuerySnapshot(): QuerySnapshot? {
        val firestore = FirebaseFirestore.getInstance()
        val collectionReference =
            firestore.collection(USERS_COLLECTION)
        // Requires a signed-in user: with none, the non-null assertion throws and the flow that
        // called this fails before any lecture is fetched.
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        return collectionReference.document(uid)
            .collection(LECTURE_INFO_COLLECTION).get().await()
    }

    /**
     * With both arguments null, the query returns the whole collection newest-first. A limit alone
     * gives the first page, and lastDoc alone gives everything after that document in the same
     * order.
     */
    private fun getLectureQuerySnapshot(
        limit: Long? = null,
        lastDoc: DocumentSnapshot? = null
    ): Task<QuerySnapshot> {
        val firestore = FirebaseFirestore.getInstance()
        var question: Query = firestore.collection(LECTURES_COLLECTION)
            .orderBy(ID, Query.Direction.DESCENDING)
        if (limit != null) {
            question = question.limit(limit)
        }
        if (lastDoc != null) {
            question = question.startAfter(lastDoc)
        }
        return question.get()

    }

    /**
     * Fetches only lectures whose id is greater than the largest id already stored locally,
     * applies the same media filter and stats merge, and emits them as one list. Lectures already
     * stored are not refreshed by this path.
     */
    fun getNewLectures(lectureManager: LectureRepository): Flow<List<Lecture>> {
        return callbackFlow {
            val lecturesStatsMap = HashMap<Long, LectureStats?>()
            val lectureInfoQuerySnapshot = getLectureInfoQuerySnapshot()
            if (lectureInfoQuerySnapshot != null) {
                for (doc in lectureInfoQuerySnapshot) {
                    val lectureStats = FirestoreLecture.getLectureStats(doc)
                    lecturesStatsMap.put(lectureStats.id, lectureStats)
                }
            }
            val lectures = ArrayList<Lecture>()
            val latestId = lectureManager.queryLatestLectureId()
            val firestore = FirebaseFirestore.getInstance()
            val latestLectureQuerySnapshot = firestore.collection(LECTURES_COLLECTION)
                .whereGreaterThan(ID, latestId).get().await()
            for (document in latestLectureQuerySnapshot) {
                val lecture = FirestoreLecture.getLecture(document)
                if ( TextUtils.isEmpty(lecture.mediaUrl) || lecture.mediaLength == 0.toLong()) {
                    continue;
                }
                val lectureStats = lecturesStatsMap[lecture.id]
                if (lectureStats != null) {
                    lecture.documentId = lectureStats.documentId
                    lecture.lastPlayedPoint = lectureStats.lastPlayedPoint
                    lecture.isCompleted = lectureStats.isCompleted
                    lecture.isFavourite = lectureStats.isFavourite
                }
                lectures.add(lecture)

            }
            // One list then close, so the collect in secondSync returns after a single insert.
            trySend(lectures)
            close()

            // Suspend the producer coroutine until the Flow is closed.
            awaitClose {
                // Nothing to cancel: cancelling would drop the list the collector has not taken yet.
            }
        }
    }

    /**
     * Example: 4999 local rows triggers the full two-page resync through firstSync; 5000 or more
     * uses only the incremental pull of newer ids.
     */
    suspend fun secondSync(lectureManager: LectureRepository, pm: PreferenceStore) : Boolean{
        // Queued writes are attempted before either pull, so the lectureInfo stats read afterwards
        // come after those writes have had their chance to land.
        doPendingWrites(pm)
        delay(100)
        val lectureCount = lectureManager.countLectures()
        if (lectureCount < 5000) {
            firstSync(lectureManager)
        } else {
            // Unlike firstSync, this path does not look up the downloaded flag of stored rows
            // before inserting.
            getNewLectures(lectureManager).collect { lectures ->
                lectureManager.insert(lectures)
                delay(20)
            }
        }

        return true
    }

    /**
     * Only network connectivity is required; no charging, battery or storage condition is set.
     */
    fun getSyncConstraints(): Constraints {
        val constraints = Constraints.Builder()
        constraints.setRequiredNetworkType(NetworkType.CONNECTED)
        return constraints.build()
    }
