package sqlite

typealias SqlProgram = androidx.sqlite.db.SupportSQLiteProgram
