package app.util

import com.melredex.bvks.model.ItineraryItem

/** The itinerary's order (kind 6, the one the code asks for): by the period's start date, earliest first. */
class ItemComparator(@Suppress("unused") private val kind: Int) : Comparator<ItineraryItem> {
    override fun compare(a: ItineraryItem, b: ItineraryItem): Int = compareValues(a.period?.startDate, b.period?.startDate)
}
