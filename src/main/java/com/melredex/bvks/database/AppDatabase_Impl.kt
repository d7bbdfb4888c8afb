/*
 * Builds the Room database for the lecture and search-history tables. Room calls createOpenHelper
 * to get the SQLite helper, and the open delegate calls back into the internal hooks on create,
 * open and destructive migration. The DAO getters build each DAO lazily once per database and then
 * return the cached one.
 */
package com.melredex.bvks.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import lecture.AppDatabaseOpenDelegate
import app.lecture.LectureDao
import app.lecture.SearchHistoryDao
import lecture.SearchHistoryDeleteAdapter
import lecture.SearchHistoryInsertAdapter
import lecture.SearchHistoryUpdateAdapter

public class AppDatabase_Impl : AppDatabase() {
  @Volatile
  private var _lectureDao: LectureDao? = null

  @Volatile
  private var _searchHistoryDao: SearchHistoryDao? = null

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap(0)
    // Only these two tables are watched for changes; there are no shadow tables or views.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "lecture_table",
        "search_history")
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _cb: RoomOpenHelper = RoomOpenHelper(config, AppDatabaseOpenDelegate(this),
        "7431466b7c89ce5013962b14adc3ad76", "a393fa06f157984b47f73d1419bb4356")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration(config.context, config.name, _cb, false, false)
    return config.sqliteOpenHelperFactory.create(_sqliteConfig)
  }

  public override fun clearAllTables() {
    // Deleting and vacuuming are blocking disk work, so this fails fast on the main thread.
    assertNotMainThread()
    val db = openHelper.writableDatabase
    try {
      beginTransaction()
      db.execSQL("DELETE FROM `lecture_table`")
      db.execSQL("DELETE FROM `search_history`")
      setTransactionSuccessful()
    } finally {
      endTransaction()
      // The full WAL checkpoint folds the deletions into the main file before VACUUM shrinks it.
      db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite rejects VACUUM inside a transaction, so it is skipped if an outer transaction is
      // still open.
      if (!db.inTransaction()) {
        db.execSQL("VACUUM")
      }
    }
  }

  // The open delegate's hooks: they reach the protected state of RoomDatabase.
  internal fun onDatabaseCreated(db: SupportSQLiteDatabase) {
    mCallbacks?.forEach { it.onCreate(db) }
  }

  internal fun onDatabaseOpened(db: SupportSQLiteDatabase) {
    // Kept before the tracker is set up and callbacks run, so they see an open database.
    mDatabase = db
    internalInitInvalidationTracker(db)
    mCallbacks?.forEach { it.onOpen(db) }
  }

  internal fun onDatabaseDropped(db: SupportSQLiteDatabase) {
    mCallbacks?.forEach { it.onDestructiveMigration(db) }
  }

  public override fun getAutoMigrations(
    autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>
  ): List<Migration> {
    // The schema defines no automatic migrations, so Room gets an empty list.
    return ArrayList()
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    return HashSet()
  }

  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
    // Each DAO maps to an empty list because neither needs a type converter.
    _typeConvertersMap[LectureDao::class.java] = emptyList()
    _typeConvertersMap[SearchHistoryDao::class.java] = emptyList()
    return _typeConvertersMap
  }

  public override fun lectureDao(): LectureDao {
    // The volatile field lets this unlocked read see a DAO published by another thread; the lock
    // is taken only on first use.
    if (_lectureDao != null) {
      return _lectureDao!!
    }
    return synchronized(this) {
      if (_lectureDao == null) {
        _lectureDao = LectureDao(this)
      }
      _lectureDao!!
    }
  }

  /**
   * The search-history DAO is built field by field, with its own insert and update adapters.
   */
  public override fun syncDao(): SearchHistoryDao {
    if (_searchHistoryDao != null) {
      return _searchHistoryDao!!
    }
    return synchronized(this) {
      if (_searchHistoryDao == null) {
        val dao = SearchHistoryDao()
        dao.db = this
        dao.insertAdapter = SearchHistoryInsertAdapter(this, 0)
        // built but not kept
        SearchHistoryDeleteAdapter(this, 1)
        dao.updateAdapter = SearchHistoryUpdateAdapter(this, 1)
        _searchHistoryDao = dao
      }
      _searchHistoryDao!!
    }
  }
}
