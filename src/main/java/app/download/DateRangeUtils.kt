/*
 * Builds date strings from ranges: a list with one formatted entry per day of an inclusive
 * LocalDate range, and a short day-month label for a pair of epoch-millisecond bounds.
 */
package app.download

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.TimeZone

val DATE_FORMATTER: DateTimeFormatter = DateFormatterFactory.create()

/** Lists the formatted dates from [startDate] up to and including [endDate]. */
fun datesBetween(startDate: LocalDate, endDate: LocalDate): ArrayList<String> {
    val dates = ArrayList<String>()
    var date = startDate
    // The loop stops only once date passes endDate, so endDate is included and a startDate after
    // endDate gives an empty list.
    while (!date.isAfter(endDate)) {
        dates.add(com.google.android.recaptcha.internal.a_2.i(date))
        date = com.google.android.recaptcha.internal.a_2.A(date)
    }
    return dates
}

fun formatDateRange(range: Pair<Long?, Long?>): String {
    val startDateMillies: Long? = range.first
    val endDateMillies: Long? = range.second
    // If either bound is null, the result is an empty string.
    return if (startDateMillies != null && endDateMillies != null) {
        val dateFormat = SimpleDateFormat("dd MMM", Locale.getDefault())
        dateFormat.timeZone = TimeZone.getDefault()
        val startDateString = dateFormat.format(Date(startDateMillies))
        val endDateString = dateFormat.format(Date(endDateMillies))
        // Bounds on the same day, such as 3 May 09:00 and 3 May 18:00, give one label, "03 May",
        // instead of "03 May - 03 May".
        if (startDateString == endDateString) {
            startDateString
        } else {
            "$startDateString - $endDateString"
        }
    } else {
        ""
    }
}
