package R3

import androidx.room.RoomDatabase

typealias v_2 = RoomDatabase

fun RoomDatabase.c() = beginTransaction()

fun RoomDatabase.p() = setTransactionSuccessful()

fun RoomDatabase.j() = endTransaction()
