package app.download

import com.google.common.collect.Ordering
import com.melredex.bvks.model.Lecture
import java.util.Date

class LectureDateComparator : Ordering<Lecture>() {
    private var date1: Date? = null
    private var date2: Date? = null
    private var creationTime1: String? = null
    override fun compare(lecture1: Lecture, lecture2: Lecture): Int {
        date1 = lecture1.date
        date2 = lecture2.date
        creationTime1 = lecture1.creationTimestamp
        val creationTime2 = lecture2.creationTimestamp
        // Sorts newest first. Creation timestamps are compared as strings, so the order follows
        // their text. Without both timestamps, dates are compared instead. A missing date sorts
        // after a present one, and two missing dates compare as equal.
        if (creationTime1 != null && creationTime2 != null) {
            return creationTime2!!.compareTo(creationTime1!!)
        }
        return if (date1 == null || date2 == null) {
            if (date1 == null && date2 == null) {
                0
            } else if (date1 == null) 1 else -1
        } else date2!!.compareTo(date1!!)
    }
}
