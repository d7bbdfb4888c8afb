package com.melredex.bvks.database;

import app.lecture.LectureDao;
import app.lecture.SearchHistoryDao;

import androidx.room.RoomDatabase;

/**
 * The Room database for this app
 */
abstract public class AppDatabase extends RoomDatabase {

    public abstract LectureDao lectureDao();

    public abstract SearchHistoryDao syncDao();

    /** The name other callers use for {@link #syncDao()}. */
    public SearchHistoryDao searchHistoryDao() {
        return syncDao();
    }

    /**
     * Volatile, so an instance written by one thread is seen by other threads without locking.
     */
    public static volatile AppDatabase instance;

    /** The one database, under the names its callers use. */
    public static AppDatabase getDatabase(android.content.Context context, kotlinx.coroutines.CoroutineScope scope) {
        return app.lecture.LectureDatabaseHelper.INSTANCE.getDatabase(context, scope);
    }

    public static AppDatabase getInstance(android.content.Context context, kotlinx.coroutines.CoroutineScope scope) {
        return getDatabase(context, scope);
    }
}
