/*
 * Short names for binding values into SQLite statements and running them.
 */
package W3

import androidx.sqlite.db.SupportSQLiteStatement

fun SupportSQLiteStatement.q(index: Int, value: Long) = bindLong(index, value)

/**
 * value must not be null; use w to bind SQL NULL.
 */
fun SupportSQLiteStatement.h(index: Int, value: String?) = bindString(index, value!!)

fun SupportSQLiteStatement.w(index: Int) = bindNull(index)

fun SupportSQLiteStatement.a(): Long = executeInsert()

fun SupportSQLiteStatement.b(): Int = executeUpdateDelete()
