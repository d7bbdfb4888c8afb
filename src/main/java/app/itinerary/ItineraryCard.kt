/*
 * Draws one itinerary stop as a fixed-width card. Text from the ItineraryItem fills a weighted
 * column, and the info button sits at the end of the row. Selection is only drawn here, not kept:
 * the caller passes isSelected and reacts to onClick.
 */
package app.itinerary

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.download.formatDateRange
import app.map.inLanguage
import com.melredex.bvks.model.ItineraryItem

/**
 * One stop of the tour in the list under the map: its title, dates and venue. A tap selects it
 * ([onClick]); the info button opens its details ([onInfo]). The selected card has a border.
 */
@Composable
fun ItineraryCard(item: ItineraryItem, isSelected: Boolean, onClick: () -> Unit, onInfo: () -> Unit) {
    // The width is fixed at 280dp, so every card has the same width whatever the length of its
    // text.
    Card(
        onClick = onClick,
        modifier = Modifier.width(280.dp),
        border = if (isSelected) BorderStroke(2.dp, MaterialTheme.colorScheme.primary) else null,
    ) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // Weight 1 gives the text column the row's space left after the icon button, so long
            // titles ellipsize instead of pushing the button out.
            Column(Modifier.weight(1f)) {
                Text(item.title.inLanguage(), style = MaterialTheme.typography.titleMedium, maxLines = 2, overflow = TextOverflow.Ellipsis)
                // The period, or either of its dates, may be null. Both ends are still passed on
                // as a Pair, and formatDateRange decides how a missing end is shown.
                Text(formatDateRange(Pair(item.period?.startDate, item.period?.endDate)), style = MaterialTheme.typography.bodySmall)
                // A null venue gives a null name, which is still passed to inLanguage.
                Text(item.venue?.name.inLanguage(), style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
            // The button handles its own taps, so pressing info calls onInfo without also
            // selecting the card through onClick.
            IconButton(onClick = onInfo) {
                Icon(Icons.Outlined.Info, contentDescription = null)
            }
        }
    }
}
