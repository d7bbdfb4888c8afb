package dates

import app.download.formatDateRange

/** The app's date-range label, under the name the itinerary map uses. */
object TimeRanges {
    fun format(range: Pair<*, *>): String = formatDateRange(Pair(range.first as Long?, range.second as Long?))
}
