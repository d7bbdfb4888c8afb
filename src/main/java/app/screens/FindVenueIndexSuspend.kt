/*
 * Scrolls a lazy list to the first itinerary item whose venue coordinates exactly equal the
 * selected location. If nothing matches, the list stays where it is.
 */
package app.screens

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.model.LatLng
import com.melredex.bvks.model.ItineraryItem

suspend fun findVenueIndex(
    items: List<ItineraryItem>,
    listState: LazyListState,
    selectedLocation: MutableState<LatLng?>
) {
    var venueIndex = -1
    for ((index, item) in items.withIndex()) {
        // A missing venue or coordinate becomes 0.0, so a selected point at (0.0, 0.0) matches
        // such items.
        val location = LatLng(
            item.venue?.latitude ?: 0.0,
            item.venue?.longitude ?: 0.0
        )
        // A null selection never equals a LatLng, so it never scrolls.
        if (location == selectedLocation.value) {
            venueIndex = index
            break
        }
    }

    if (venueIndex != -1) {
        listState.scrollToItem(index = venueIndex)
    }
}
