package com.melredex.bvks.model

import androidx.annotation.Keep

/**
 * The time span of an itinerary item, in epoch milliseconds.
 */
@Keep
data class Period(
    var startDate: Long? = 0L,
    var endDate: Long? = 0L,
)
