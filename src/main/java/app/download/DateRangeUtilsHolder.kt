package app.download

import java.time.LocalDate

/** The date helpers of DateRangeUtils.kt, under the holder name their callers use. */
object DateRangeUtils {
    @JvmStatic fun datesBetween(startDate: LocalDate, endDate: LocalDate) = app.download.datesBetween(startDate, endDate)

    @JvmStatic fun formatDateRange(range: Pair<Long?, Long?>) = app.download.formatDateRange(range)
}
