package com.melredex.bvks.model

import androidx.annotation.Keep

/**
 * Where an itinerary item takes place: its name per language code and its map position.
 */
@Keep
data class Venue(
    val name: Map<String, String>? = emptyMap(),
    val latitude: Double? = 0.0,
    val longitude: Double? = 0.0,
)
