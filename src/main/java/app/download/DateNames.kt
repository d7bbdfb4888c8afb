package app.download

import com.google.android.recaptcha.internal.a_2
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** The day keys of the TopLectures documents: day-month-year without zero padding, e.g. "5-3-2025". */
object DateFormatterFactory {
    fun create(): DateTimeFormatter = DateTimeFormatter.ofPattern("d-M-yyyy")
}

/** A day's key, as DATE_FORMATTER writes it. */
fun a_2.i(date: LocalDate): String = date.format(DATE_FORMATTER)

/** The date helpers of DateRangeUtils.kt under the object name callers qualify them with. */
object DateRangeUtils {
    fun datesBetween(startDate: LocalDate, endDate: LocalDate): ArrayList<String> = app.download.datesBetween(startDate, endDate)

    fun formatDateRange(range: Pair<Long?, Long?>): String = app.download.formatDateRange(range)

    /** formatDateRange under the name the itinerary period text uses. */
    fun formatPeriod(range: Pair<Long?, Long?>): String = app.download.formatDateRange(range)
}

/** The same day one week earlier. */
fun prevWeek(date: LocalDate): LocalDate = date.minusWeeks(1)

val LocalDate.startOfMonth: LocalDate get() = withDayOfMonth(1)
