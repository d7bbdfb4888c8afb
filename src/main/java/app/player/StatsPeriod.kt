package app.player

/** The periods the listening records are read for. */
enum class StatsPeriod {
    TODAY, LAST_7_DAYS, LAST_30_DAYS, ALL_TIME, THIS_YEAR, THIS_MONTH, THIS_WEEK, UNTIL_END_OF_WEEK, UNTIL_END_OF_MONTH,
}
