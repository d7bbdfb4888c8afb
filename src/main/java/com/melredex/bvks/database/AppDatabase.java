package com.melredex.bvks.database;

import app.lecture.LectureDao;
import app.lecture.LectureDatabaseHelper;
import app.lecture.SearchHistoryDao;

import room.RoomDatabase;

/**
 * The Room database for this app
 */
abstract public class AppDatabase extends RoomDatabase {

    public abstract LectureDao lectureDao();

    public abstract SearchHistoryDao syncDao();

    /**
     * Volatile, so an instance written by one thread is seen by other threads without locking.
     */
    public static volatile AppDatabase instance;
    public static final LectureDatabaseHelper converters = new LectureDatabaseHelper();
}
