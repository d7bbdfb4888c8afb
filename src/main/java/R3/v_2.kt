/*
 * Shorthands for RoomDatabase transactions: c begins, p marks success, j ends.
 */
package R3

import androidx.room.RoomDatabase

fun RoomDatabase.c() = beginTransaction()

fun RoomDatabase.p() = setTransactionSuccessful()

fun RoomDatabase.j() = endTransaction()
