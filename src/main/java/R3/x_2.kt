package R3

import androidx.room.RoomSQLiteQuery

/** `RoomSQLiteQuery.acquire(sql, argCount)`, arguments in the obfuscated order. */
fun RoomSQLiteQuery.Companion.b(argCount: Int, sql: String): RoomSQLiteQuery =
    RoomSQLiteQuery.acquire(sql, argCount)

fun RoomSQLiteQuery.d() = release()
