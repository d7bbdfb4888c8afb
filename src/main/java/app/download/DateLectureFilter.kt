/*
 * Filters lectures by the year or month of their date, depending on mode, using the selection
 * lists stored under "Years" or "Month". When the key for the mode is absent, every lecture
 * passes.
 */
package app.download

import com.google.common.base.Predicate
import app.util3.FilterKey
import com.melredex.bvks.model.Lecture
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.HashMap
import java.util.Objects

/**
 * The same calendar is reused for every apply call, and its time is overwritten with each
 * lecture's date before a field is read.
 */
internal class DateLectureFilter(
    private val selectedItems: HashMap<String, List<String>>,
    val calendar: GregorianCalendar,
    private val mode: Int
) : Predicate<Lecture> {

    override fun apply(input: Lecture): Boolean {

        val s = FilterKey.LANGUAGES
        var isExists = true
        when (mode) {
            0 -> {

                val found = selectedItems["Years"]
                if (found != null) {
                    // A lecture without a date throws here instead of reaching the calendar.
                    Objects.requireNonNull(input?.date)
                    calendar.time = input?.date!!
                    return found.contains(calendar[Calendar.YEAR].toString())
                }
            }
            else -> {
                val found = selectedItems["Month"]

                if (found != null) {
                    Objects.requireNonNull(input?.date)
                    calendar.time = input?.date!!
                    // Calendar.MONTH is zero-based, so a March date yields "2", and the selection
                    // must hold "2" for it to pass.
                    return found.contains(calendar[Calendar.MONTH].toString())
                }
            }
        }
        return isExists
    }


}
