/*
 * Runs as a WorkManager coroutine worker that subscribes the device to messaging topics,
 * reconciles listening statistics between local preferences and Firestore, and then runs a lecture
 * sync whose boolean outcome decides the work result. startUpSyncWork puts a first-sync flag into
 * the request's input data, and doWork reads it back to choose between firstSync and secondSync.
 * Topic setup and the statistics merge start Firestore or messaging callbacks that doWork does not
 * wait for, so the returned Result reflects only the lecture sync. On success the sync time is
 * written to shared preferences and pushed to updatedOnFlow.
 */
package com.melredex.bvks.firebase

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import app.player.ListenStatsRepository
import app.player.LectureRepository
import app.player.PreferenceStore
import app.player.UserSettingsRepository
import app.player.getInstance
import app.player.refresh
import app.player.updatedOnFlow
import extensions.toDateString
import util.subscribeToTopic2
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.FirebaseMessaging
import com.melredex.bvks.database.AppDatabase
import com.melredex.bvks.model.LocalStatisticsModel
import com.melredex.bvks.model.SettingsModel
import com.melredex.bvks.model.StatisticsModel
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import listeners.SettingsLoadListener
import listeners.StatisticsLoadListener

class SyncWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    companion object {
        /**
         * Input-data key shared by startUpSyncWork and doWork; a request built without it reads as
         * false, which selects the secondSync path.
         */
        private const val KEY_FIRST_SYNC = "FIRST_SYNC"

        /**
         * Callers enqueue the returned one-time request; isFirstSync travels in its input data and
         * decides which sync path doWork takes.
         */
        fun startUpSyncWork(isFirstSync: Boolean): OneTimeWorkRequest {
            val firstSync = Data.Builder()
                .putBoolean(KEY_FIRST_SYNC, isFirstSync)
                .build()
            return OneTimeWorkRequest.Builder(SyncWorker::class.java)
                .setConstraints(getSyncConstraints())
                .setInputData(firstSync)
                .build()
        }
    }

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // This scope is handed to getDatabase; the SupervisorJob means a failing child coroutine
        // in it does not cancel its siblings.
        val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

        val firstSync = inputData.getBoolean(KEY_FIRST_SYNC, false)

        val appDatabase = AppDatabase.getDatabase(applicationContext, coroutineScope)
        val lectureManager = LectureRepository.getInstance(appDatabase.lectureDao())
        // Throws if the PreferenceStore singleton has not been set up before the worker runs.
        val preferenceManager = PreferenceStore.instance!!

        // general topic for all users
        if (!preferenceManager.sharedPreferences.getBoolean("general_topic_subscribed", false))
        {
            // The flag is written right after the subscribe call, so the general topic is
            // requested only once until the preference is cleared.
            subscribeToTopic2("BVKS_GENERAL")
            val editor = preferenceManager.sharedPreferences.edit()
            editor.putBoolean("general_topic_subscribed", true)
            editor.apply()
        }

        // The language topics are loaded from user settings only while this flag is still false.
        if (!preferenceManager.sharedPreferences.getBoolean("topic_subscribed", false))
        {
            loadNotificationSettings()
        }

        // Runs on every execution and only starts an asynchronous Firestore read, so its outcome
        // does not affect the Result returned below.
        loadStatisticsSettings()

        // The deferred is awaited immediately, so the sync runs to completion before the worker
        // decides its result.
        val syncDeferred = async {
            if (firstSync) {
                firstSync(lectureManager)
            } else {
                secondSync(lectureManager, preferenceManager)
            }
        }

        // Only a true sync result records a new updated_on time; a false one leaves the previous
        // value untouched.
        if (syncDeferred.await()) {
            val currentTime = System.currentTimeMillis()
            val editor = preferenceManager.sharedPreferences.edit()
            editor.putLong("updated_on", currentTime)
            editor.apply()
            // Setting the flow value lets observers see the new sync time without rereading shared
            // preferences.
            preferenceManager.updatedOnFlow.value = currentTime
            Result.success()
        } else {
            // Returns failure, not retry, so WorkManager does not rerun this request after a
            // failed sync.
            Result.failure()
        }
    }

    /**
     * Reads the signed-in user's statistics document and merges it with the locally stored copy
     * through the listener below; with no signed-in user nothing happens.
     */
    private fun loadStatisticsSettings() {
        val statisticsListener: StatisticsLoadListener = object : StatisticsLoadListener {
            // No remote document exists, so any local statistics are uploaded as they are; with no
            // local copy nothing is written.
            override fun onDocumentDoesNotExist() {
                val ps = PreferenceStore.instance!!
                val localStatistics = ps.getLocalStatistics()
                localStatistics?.statisticsModel?.let { statistics ->
                    ListenStatsRepository.getInstance().saveStatistics(statistics)
                }
            }

            // Handles three cases: remote only, both remote and local, or local only (remote
            // document present but it mapped to null).
            override fun onLoadStatisticsComplete(statistics: StatisticsModel?) {
                val ps = PreferenceStore.instance!!
                val localStatistics = ps.getLocalStatistics()
                val localStatModel: StatisticsModel? = localStatistics?.statisticsModel
                val mainPublicObject = ListenStatsRepository
                if (statistics != null) {
                    if (localStatModel == null) {
                        // With only remote data, the streak is rechecked; a changed streak is
                        // re-uploaded with a fresh timestamp, while an unchanged one is cached
                        // locally and the repository refreshed.
                        val currentStreak = getValidStreak(statistics)
                        if (currentStreak != statistics.currentStreak) {
                            statistics.currentStreak = currentStreak
                            statistics.lastUpdatedTime = System.currentTimeMillis()

                            // saved in online
                            mainPublicObject.getInstance().saveStatistics(statistics)
                        } else {

                            // saved locally
                            val lastUpdatedTime = statistics.lastUpdatedTime ?: 0L
                            // A missing remote timestamp is stored locally as 0.
                            val localModel = LocalStatisticsModel(statistics, lastUpdatedTime)
                            ps.setLocalStatistics(localModel)
                            mainPublicObject.getInstance().refresh()
                        }
                    } else {
                        // The larger best streak is copied onto both objects; if either side has
                        // no best streak, neither is changed.
                        if (localStatModel.bestStreak != null && statistics.bestStreak != null) {
                            if (localStatModel.bestStreak!! > statistics.bestStreak!!) {
                                statistics.bestStreak = localStatModel.bestStreak
                            } else {
                                localStatModel.bestStreak = statistics.bestStreak
                            }
                        }
                        val localTime = localStatModel.lastUpdatedTime ?: 0L
                        val onlineTime = statistics.lastUpdatedTime ?: 0L
                        // The side with the newer timestamp wins, and ties go to local: local 100
                        // against online 200 takes the online branch, while 200 against 200
                        // uploads the local copy.
                        if (localTime < onlineTime) {
                            val currentStreak = getValidStreak(statistics)
                            if (currentStreak != statistics.currentStreak) {
                                statistics.currentStreak = currentStreak
                                statistics.lastUpdatedTime = System.currentTimeMillis()

                                // saved in online
                                mainPublicObject.getInstance().saveStatistics(statistics)
                            } else {

                                // saved locally
                                val lastUpdatedTime = statistics.lastUpdatedTime!!
                                val localModel = LocalStatisticsModel(statistics, lastUpdatedTime)
                                ps.setLocalStatistics(localModel)
                                mainPublicObject.getInstance().refresh()
                            }
                        } else {

                            // Local data is newer or equally new; the timestamp is bumped only
                            // when the streak changes, but the local model is uploaded either way.
                            val currentStreak = getValidStreak(localStatModel)
                            if (currentStreak != localStatModel.currentStreak) {
                                localStatModel.lastUpdatedTime = System.currentTimeMillis()

                            }
                            localStatModel.currentStreak = currentStreak

                            // saved in online
                            mainPublicObject.getInstance().saveStatistics(localStatModel)
                        }
                    }
                } else if (localStatModel != null) {
                    // Remote data was unusable, so the local copy is rechecked and uploaded just
                    // as in the branch above.
                    val currentStreak = getValidStreak(localStatModel)
                    if (currentStreak != localStatModel.currentStreak) {
                        localStatModel.lastUpdatedTime = System.currentTimeMillis()
                    }
                    localStatModel.currentStreak = currentStreak

                    // saved in online
                    mainPublicObject.getInstance().saveStatistics(localStatModel)
                }
            }
        }
        val currentUser = FirebaseAuth.getInstance().currentUser
        if (currentUser != null) {
            // Reads users/{uid}/statistics/userStatistics; only a successful read reaches the
            // listener.
            FirebaseFirestore.getInstance().collection("users")
                .document(currentUser.uid + "/statistics/userStatistics").get()
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // A task that completes unsuccessfully is ignored here, and its exception
                        // is only printed by the failure listener.
                        val document = task.result
                        if (document != null && document.exists()) {
                            statisticsListener.onLoadStatisticsComplete(
                                document.toObject(StatisticsModel::class.java)
                            )
                        } else {
                            statisticsListener.onDocumentDoesNotExist()
                        }
                    }
                }
                .addOnFailureListener { exception -> exception.printStackTrace() }
        }
    }

    /**
     * Keeps the stored streak only if the last update falls on today's or yesterday's date string;
     * otherwise it returns 0. Example: an update two days ago yields 0, one yesterday keeps a
     * streak of 5. A missing timestamp is treated as 0, which fails both checks unless the clock
     * is at that same date. A null currentStreak passes through as null when the date check holds.
     */
    private fun getValidStreak(statistics: StatisticsModel): Long? {
        val lastUpdatedTime = statistics.lastUpdatedTime ?: 0L
        val lastUpdatedDay = lastUpdatedTime.toDateString()
        val currentDay = System.currentTimeMillis().toDateString()
        // The calendar starts at the current time, so stepping back one day gives yesterday's date
        // string.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, -1)
        val yesterday = calendar.timeInMillis.toDateString()
        if (lastUpdatedDay == currentDay || lastUpdatedDay == yesterday) {
            // Streak is valid
            return statistics.currentStreak
        }
        // Reset streak to 0
        return 0L
    }

    /**
     * Loads the user's settings and subscribes or unsubscribes each language topic to match them;
     * when no settings exist, every topic is subscribed and default settings are saved.
     */
    fun loadNotificationSettings() {
        val userSettingsManager = UserSettingsRepository
        userSettingsManager.loadSettings(
            object : SettingsLoadListener {
                // No settings document yet, so all three language topics are subscribed and a
                // default model with every language enabled is saved.
                override fun onDocumentDoesNotExist() {
                    subscribeToTopic2("BVKS_HINDI")
                    subscribeToTopic2("BVKS_ENGLISH")
                    subscribeToTopic2("BVKS_BENGALI")
                    val fcmList = ArrayList<SettingsModel.FCM>()
                    val ps = PreferenceStore.instance!!
                    val token = ps.getFcmToken()
                    val time = System.currentTimeMillis()
                    // The FCM list starts with this device's stored token stamped with the current
                    // time.
                    fcmList.add(SettingsModel.FCM(token, time))
                    val updated = System.currentTimeMillis()
                    val notificationSettings =
                        SettingsModel.NotificationSettings(
                            hindi = true,
                            english = true,
                            bengali = true
                        )
                    val defaultModel = SettingsModel(updated, 0L, notificationSettings, fcmList)
                    val userSettingsManager = UserSettingsRepository
                    userSettingsManager.saveCurrentUserSettings(defaultModel)
                }

                override fun onLoadSettingsComplete(settingsModel: SettingsModel?) {
                    // Each language flag maps to one topic; false unsubscribes, so a topic turned
                    // off elsewhere is dropped on the next run.
                    if (settingsModel?.notification != null) {
                        if (settingsModel.notification!!.hindi) {
                            subscribeToTopic2("BVKS_HINDI")
                        } else {
                            FirebaseMessaging.getInstance()
                                .unsubscribeFromTopic("BVKS_HINDI")
                        }
                        if (settingsModel.notification!!.english) {
                            subscribeToTopic2("BVKS_ENGLISH")
                        } else {
                            FirebaseMessaging.getInstance()
                                .unsubscribeFromTopic("BVKS_ENGLISH")
                        }
                        if (settingsModel.notification!!.bengali) {
                            subscribeToTopic2("BVKS_BENGALI")
                        } else {
                            FirebaseMessaging.getInstance()
                                .unsubscribeFromTopic("BVKS_BENGALI")
                        }
                    } else {
                        // A null settings object or null notification block gets the same
                        // all-languages defaults as a missing document, and they are saved back.
                        subscribeToTopic2("BVKS_HINDI")
                        subscribeToTopic2("BVKS_ENGLISH")
                        subscribeToTopic2("BVKS_BENGALI")
                        val fcmList = ArrayList<SettingsModel.FCM>()
                        val ps = PreferenceStore.instance!!
                        val token = ps.getFcmToken()
                        val time = System.currentTimeMillis()
                        fcmList.add(SettingsModel.FCM(token, time))
                        val updated = System.currentTimeMillis()
                        val notificationSettings =
                            SettingsModel.NotificationSettings(
                                hindi = true,
                                english = true,
                                bengali = true
                            )
                        val defaultModel = SettingsModel(updated, 0L, notificationSettings, fcmList)
                        val userSettingsManager = UserSettingsRepository
                        userSettingsManager.saveCurrentUserSettings(defaultModel)
                    }
                }
            }
        )
    }
}
