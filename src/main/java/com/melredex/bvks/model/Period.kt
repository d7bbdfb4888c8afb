package com.melredex.bvks.model

import androidx.annotation.Keep

/**
 * The time span of an itinerary item, in epoch milliseconds.
 */
@Keep
data class Period(
    val startDate: Long? = 0L,
    val endDate: Long? = 0L,
)
