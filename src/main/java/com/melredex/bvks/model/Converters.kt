package com.melredex.bvks.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import typeinfo.TypeHolder
import java.util.Date

/**
 * Converters between stored forms (timestamps, JSON strings) and the types the application uses
 * (Date objects, string lists).
 */
object Converters {
    /**
     * Null stays null rather than becoming the epoch.
     */
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }

    fun fromString(value: String?): List<String> {
        // The anonymous subclass keeps List<String> in its superclass signature, so the element
        // type survives erasure.
        val listType = object : TypeToken<List<String>>() {}.type
        return Gson().fromJson(value, TypeHolder<List<String>>(listType))
    }

    fun fromArrayList(list: List<String?>?): String {
        return Gson().toJson(list)
    }
}
