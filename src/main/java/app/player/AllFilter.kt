package app.player

/** The listening-records period covering all time. */
object AllFilter {
    val all = StatsPeriod.ALL_TIME
}
