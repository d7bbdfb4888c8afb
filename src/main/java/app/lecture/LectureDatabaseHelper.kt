/*
 * Hands out one shared AppDatabase and moves lectures kept as JSON in a deprecated preferences
 * store into the lecture table. getDatabase creates the instance under this object's lock only
 * when none is stored, and adds a DatabaseOpenCallback to roomBuilder.d; that callback later calls
 * migrateDeprecatedLectures with the instance's lecture DAO. The migration parses every stored
 * entry, keeps the downloaded flag for finished downloads, empties the store and inserts the batch
 * through LectureWriteCallable. A failure anywhere in that sequence still empties the store and
 * asks SyncManager for a sync.
 */
package app.lecture

import R3.b
import J2.b
import R3.d
import R3.h_2
import R3.l
import R3.m
import android.content.Context
import android.net.Uri
import app.download.AppContainer
import app.player.PreferenceStore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melredex.bvks.database.AppDatabase
import com.melredex.bvks.firebase.SyncManager
import com.melredex.bvks.model.DeprecatedLectureClass
import com.melredex.bvks.model.Lecture
import kotlinx.coroutines.CoroutineScope
import z8.b

object LectureDatabaseHelper {

    /**
     * Returns the Room database instance, building it under this object's lock when none exists yet.
     */
    fun getDatabase(context: Context, coroutineScope: CoroutineScope): AppDatabase {
        var databaseInstance = AppDatabase.instance
        if (databaseInstance == null) {
            synchronized(this) {
                // Another thread may have built it while this one waited for the lock.
                databaseInstance = AppDatabase.instance
                if (databaseInstance != null) return databaseInstance!!
                val applicationContext = context.applicationContext
                val roomBuilder = h_2.a(
                    applicationContext,
                    AppDatabase::class.java,
                    "lecture_database",
                )
                roomBuilder.l = false
                roomBuilder.m = true
                // The callback gets the caller's context rather than applicationContext; the
                // migration only uses it to reach applicationContext and SyncManager.
                val callback = DatabaseOpenCallback(context, coroutineScope)
                roomBuilder.d.add(callback)
                databaseInstance = roomBuilder.b() as AppDatabase
                // The instance is stored only after b() returns, and DatabaseOpenCallback.a skips
                // the migration while AppDatabase.instance is null, so the migration depends on
                // this assignment having happened when a runs.
                AppDatabase.instance = databaseInstance
            }
        }
        return databaseInstance!!
    }

    suspend fun migrateDeprecatedLectures(context: Context, lectureDao: LectureDao) {
        // The `!!` runs before the try, so a missing PreferenceStore instance throws to the caller
        // instead of reaching the catch block.
        val lecturePreferences = PreferenceStore.instance!!.deprecatedLecturePreferences
        if (lecturePreferences.all.isNotEmpty()) {
            try {
                val lectures = mutableListOf<Lecture>()
                val app = context.applicationContext
                val downloadManager = AppContainer.instance.getDownloadManager(app)
                val gson = Gson()
                val deprecatedLectureClassType = object : TypeToken<DeprecatedLectureClass?>() {}.b
                val valueIterator = lecturePreferences.all.values.iterator()
                while (valueIterator.hasNext()) {
                    // Every stored value must be a JSON string; any other type fails this cast,
                    // and since the insert comes after the loop, no lecture from the batch is
                    // written.
                    val entry = valueIterator.next() as String
                    val lecture = gson.fromJson(
                        entry,
                        z8.a_2<DeprecatedLectureClass?>(deprecatedLectureClassType),
                    ) as DeprecatedLectureClass
                    val lectureData = lecture.lectureData
                    val key = Uri.parse(lectureData.mediaUrl)
                    val requests = downloadManager.downloads
                    val downloadRequest = requests[key]
                    // Keep the downloaded flag for media whose download already finished
                    if (downloadRequest != null && downloadRequest.b == 3) {
                        lectureData.isDownloaded = true
                    }
                    lectures.add(lectureData)
                }
                // The store is emptied before the insert, so if the insert throws, the old entries
                // are already gone and the catch block's sync request is what remains.
                lecturePreferences.edit().clear().apply()
                h_2.c(
                    lectureDao.database,
                    LectureWriteCallable(lectureDao, lectures, 0),
                )
            } catch (e: Exception) {
                lecturePreferences.edit().clear().apply()
                SyncManager.getInstance(context).requestSync(true)
            }
        }
    }
}
