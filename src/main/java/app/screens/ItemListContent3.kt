/*
 * Draws one row of a lazy list in one of two modes chosen by the constructor. The itinerary mode
 * shows an ItineraryCard, and its two callbacks write the tapped position, a click counter, the
 * chosen item and a dialog flag into states the caller owns. The search-history mode shows a
 * clickable row with the entry's title and a date and time taken from the timestamp that the
 * SearchHistoryPage selects. Both constructors put their arguments into the same untyped slots,
 * and invoke casts them back according to the receiver tag.
 */
package app.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.itinerary.ItineraryCard
import app.search.ScreenEvent
import app.search.primaryTime
import app.search.secondaryTime
import app.search.tertiaryTime
import app.search.title
import app.util3.LazyListExtensions
import com.google.android.gms.maps.model.LatLng
import com.melredex.bvks.model.ItineraryItem
import java.text.SimpleDateFormat

class ItemListContent3 {
    /**
     * Set to 0 by the itinerary constructor and to 1 by the search constructor; invoke treats any
     * value other than 0 as search mode.
     */
    private val receiver: Int
    private val items: List<*>
    /**
     * Each slot holds a different type depending on the constructor. For example,
     * selectionOrCallback holds a MutableState<ItineraryItem?> in mode 0 and the onSelect lambda
     * in mode 1. The unchecked casts in invoke depend on receiver matching the constructor that
     * filled the slots.
     */
    private val selectionOrCallback: Any?
    private val dialogOrPage: Any?
    private val triggerOrDateFormat: Any?
    private val latLngOrTimeFormat: Any?

    constructor(items: List<ItineraryItem>, selectedState: MutableState<LatLng?>, trigger: MutableIntState, selectedData: MutableState<ItineraryItem?>, showDialog: MutableState<Boolean>) {
        receiver = 0
        this.items = items
        latLngOrTimeFormat = selectedState
        triggerOrDateFormat = trigger
        selectionOrCallback = selectedData
        dialogOrPage = showDialog
    }

    /**
     * Items may be a list of any type, but invoke casts every element it renders to ScreenEvent.
     */
    constructor(items: List<*>, onSelect: (Any?) -> Unit, searchHistoryPage: SearchHistoryPage, dateFormat: SimpleDateFormat, timeFormat: SimpleDateFormat) {
        receiver = 1
        this.items = items
        selectionOrCallback = onSelect
        dialogOrPage = searchHistoryPage
        triggerOrDateFormat = dateFormat
        latLngOrTimeFormat = timeFormat
    }

    /**
     * Renders the element at index. The scope argument is not read, and index must be within
     * items, or the list access throws.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        when (receiver) {
            0 -> {
                val itineraryItem = items[index] as ItineraryItem
                // A missing venue or coordinate falls back to 0.0. An item with no venue therefore
                // gets LatLng(0.0, 0.0) and compares equal to every other item without
                // coordinates.
                val latitude = itineraryItem.venue?.latitude ?: 0.0
                val latLng = LatLng(latitude, itineraryItem.venue?.longitude ?: 0.0)
                val selectedLatLng = latLngOrTimeFormat as MutableState<LatLng?>
                // Selection is decided by comparing coordinates, not by item identity, so all
                // items at the same position are highlighted together.
                val isSelected = latLng == selectedLatLng.value
                val itemClickTrigger = triggerOrDateFormat as MutableIntState
                val selectedData = selectionOrCallback as MutableState<ItineraryItem?>
                val showDialog = dialogOrPage as MutableState<Boolean>
                ItineraryCard(
                    itineraryItem,
                    isSelected,
                    {
                        // The position is stored first, and then the counter is incremented (for
                        // example, 3 becomes 4). Tapping the same card twice still produces a new
                        // counter value that readers can react to.
                        selectedLatLng.value = latLng
                        itemClickTrigger.intValue += 1
                    },
                    {
                        // This callback stores the item and opens the dialog. Nothing here sets
                        // showDialog back to false.
                        selectedData.value = itineraryItem
                        showDialog.value = true
                    }
                )
            }

            else -> {
                // A list element that is not a ScreenEvent throws ClassCastException here.
                val selectedItem = items[index] as ScreenEvent
                val onSelect = selectionOrCallback as (Any?) -> Unit
                val searchHistoryPage = dialogOrPage as SearchHistoryPage
                val dateFormat = triggerOrDateFormat as SimpleDateFormat
                val timeFormat = latLngOrTimeFormat as SimpleDateFormat
                // The whole row is the click target, and it passes the ScreenEvent itself to
                // onSelect.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp)
                        .clickable { onSelect(selectedItem) },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A long title wraps to at most three lines and is then cut with an ellipsis.
                    Text(
                        selectedItem.title,
                        LazyListExtensions.titleModifier(Modifier),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                        style = MaterialTheme.typography.titleMedium
                    )
                    Column(modifier = Modifier.padding(start = 4.dp)) {
                        // Each history page shows its own timestamp of the entry.
                        val timestamp = when (searchHistoryPage.ordinal) {
                            // The mapping follows SearchHistoryPage declaration order: the first
                            // constant uses primaryTime, the second secondaryTime and the third
                            // tertiaryTime. A constant at any later position throws.
                            0 -> selectedItem.primaryTime
                            1 -> selectedItem.secondaryTime
                            2 -> selectedItem.tertiaryTime
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // The same timestamp is formatted twice, date above time, and both lines
                        // are right-aligned in the column.
                        Text(
                            dateFormat.format(timestamp),
                            Modifier.align(Alignment.End),
                            style = MaterialTheme.typography.bodySmall
                        )
                        Text(
                            timeFormat.format(timestamp),
                            Modifier.align(Alignment.End),
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
                // Only search rows get a divider; itinerary cards are drawn without one.
                HorizontalDivider()
            }
        }
    }
}
