package app.db

typealias Database = androidx.room.RoomDatabase
