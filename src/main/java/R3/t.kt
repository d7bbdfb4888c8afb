package R3

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

/** `RoomDatabase.Callback` whose obfuscated hook [a] runs when the database is opened. */
abstract class t : RoomDatabase.Callback() {
    abstract fun a(db: SupportSQLiteDatabase)

    override fun onOpen(db: SupportSQLiteDatabase) = a(db)
}
