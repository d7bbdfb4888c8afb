package app.player

/** The period the top-lectures list ranks plays over; the tab order is THIS_WEEK, MONTH, LAST_WEEK, LAST_MONTH, ALL. */
enum class PeriodFilter {
    THIS_WEEK,
    MONTH,
    LAST_WEEK,
    LAST_MONTH,
    ALL,
}

/** The selected top-lectures tab is its period. */
typealias TopLectureTab = PeriodFilter
