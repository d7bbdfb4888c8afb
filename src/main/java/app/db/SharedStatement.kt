package app.db

typealias SharedStatement = androidx.room.SharedSQLiteStatement
