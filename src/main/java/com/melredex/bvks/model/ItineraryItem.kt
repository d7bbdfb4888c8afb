package com.melredex.bvks.model

import androidx.annotation.Keep

/**
 * Represents an itinerary item.
 *
 * @property title Map containing the title of the itinerary item.
 * @property description Map containing the description of the itinerary item.
 * @property period Time period details.
 * @property venue Venue details.
 * @property contactPerson Contact person details.
 * @property images List of images related to the itinerary item.
 * @property createdTime Timestamp indicating when the itinerary was created.
 * @property lastUpdatedTime Timestamp indicating the last time the itinerary was updated.
 */

@Keep
data class ItineraryItem(
    val title: Map<String, String>? = emptyMap(),
    val description: Map<String, String>? = emptyMap(),
    val period: Period? = null,
    val venue: Venue? = null,
    val contactPerson: ContactPerson? = null,
    val images: List<String>? = emptyList(),
    val createdTime: Long? = 0L,
    val lastUpdatedTime: Long? = 0L
)
