package storage

typealias Database = androidx.room.RoomDatabase
