package app.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.model.LatLng
import com.melredex.bvks.model.ItineraryItem

/** The itinerary cards under the map, one item per stop (ItemListContent3's itinerary rows). */
fun MarkerCardList(
    items: List<ItineraryItem>,
    selectedLatLng: MutableState<LatLng?>,
    itemClickTrigger: MutableIntState,
    selectedData: MutableState<ItineraryItem?>,
    showDialog: MutableState<Boolean>
): LazyListScope.() -> Unit = {
    val content = ItemListContent3(items, selectedLatLng, itemClickTrigger, selectedData, showDialog)
    items(items.size) { index -> content(this, index) }
}
