package sqlite

typealias SqlQuery = androidx.sqlite.db.SupportSQLiteQuery
