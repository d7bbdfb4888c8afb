package com.melredex.bvks.model

import androidx.annotation.Keep

/**
 * Where an itinerary item takes place: its name per language code and its map position.
 */
@Keep
data class Venue(
    var name: Map<String, String>? = emptyMap(),
    var latitude: Double? = 0.0,
    var longitude: Double? = 0.0,
)
