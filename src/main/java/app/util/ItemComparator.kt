package app.util

import com.melredex.bvks.model.ItineraryItem

/** Orders itinerary items by the start of their period, earliest first; items without one come first. */
class ItemComparator(private val kind: Int) : Comparator<ItineraryItem> {
    override fun compare(a: ItineraryItem, b: ItineraryItem): Int =
        compareValues(a.period?.startDate, b.period?.startDate)
}
